/*
 * Draws a Lifespren through StormwardEntityRenderer, using a LifesprenModel built from its layer
 * and one fixed texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.LifesprenModel;
import us.garlevia.stormward.entity.spren.overworld.Lifespren;

public class LifesprenRenderer extends StormwardEntityRenderer<Lifespren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/lifespren.png");

    public LifesprenRenderer(EntityRendererProvider.Context pContext) {
        // The model comes from the part m_174023_ returns for LifesprenModel.LAYER_LOCATION and is
        // built once per renderer.
        super(pContext, new LifesprenModel<>(pContext.m_174023_(LifesprenModel.LAYER_LOCATION)));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Lifespren pEntity) {
        // The entity is ignored, so every Lifespren uses this one ResourceLocation.
        return TEXTURE;
    }
}
