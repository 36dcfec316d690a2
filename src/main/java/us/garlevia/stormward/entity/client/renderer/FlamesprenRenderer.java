/*
 * Draws a Flamespren through StormwardEntityRenderer, using a FlamesprenModel built from its layer
 * and a single texture shared by all instances.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.FlamesprenModel;
import us.garlevia.stormward.entity.spren.overworld.Flamespren;

public class FlamesprenRenderer extends StormwardEntityRenderer<Flamespren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/flamespren.png");

    public FlamesprenRenderer(EntityRendererProvider.Context pContext) {
        // The model is built once per renderer from the part m_174023_ returns for
        // FlamesprenModel.LAYER_LOCATION.
        super(pContext, new FlamesprenModel<>(pContext.m_174023_(FlamesprenModel.LAYER_LOCATION)));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Flamespren pEntity) {
        // The entity argument is ignored, so every Flamespren gets this constant.
        return TEXTURE;
    }
}
