/*
 * Draws a Fearspren through StormwardEntityRenderer, using a FearsprenModel built from its layer
 * location and one fixed texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.FearsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Fearspren;

public class FearsprenRenderer extends StormwardEntityRenderer<Fearspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/fearspren.png");

    public FearsprenRenderer(EntityRendererProvider.Context pContext) {
        // The model comes from the part m_174023_ returns for FearsprenModel.LAYER_LOCATION.
        super(pContext, new FearsprenModel<>(pContext.m_174023_(FearsprenModel.LAYER_LOCATION)));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Fearspren pEntity) {
        // Returns the same ResourceLocation for every Fearspren because the entity argument is
        // never read.
        return TEXTURE;
    }
}
