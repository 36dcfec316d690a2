/*
 * Draws a Gloryspren through StormwardEntityRenderer, using a GlorysprenModel built from its layer
 * and one fixed texture for every instance.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.GlorysprenModel;
import us.garlevia.stormward.entity.spren.overworld.Gloryspren;

public class GlorysprenRenderer extends StormwardEntityRenderer<Gloryspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/gloryspren.png");

    public GlorysprenRenderer(EntityRendererProvider.Context pContext) {
        // The model comes from the part m_174023_ returns for GlorysprenModel.LAYER_LOCATION and
        // is built once per renderer.
        super(pContext, new GlorysprenModel<>(pContext.m_174023_(GlorysprenModel.LAYER_LOCATION)));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Gloryspren pEntity) {
        // The entity argument is ignored, so every Gloryspren gets this constant.
        return TEXTURE;
    }
}
