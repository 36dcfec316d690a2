/*
 * Draws a Hungerspren through StormwardEntityRenderer, using a HungersprenModel built from its
 * layer and one texture shared by every instance.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.HungersprenModel;
import us.garlevia.stormward.entity.spren.overworld.Hungerspren;

public class HungersprenRenderer extends StormwardEntityRenderer<Hungerspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/hungerspren.png");

    public HungersprenRenderer(EntityRendererProvider.Context pContext) {
        // The model is built once per renderer from the part m_174023_ returns for
        // HungersprenModel.LAYER_LOCATION.
        super(pContext, new HungersprenModel<>(pContext.m_174023_(HungersprenModel.LAYER_LOCATION)));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Hungerspren pEntity) {
        // The entity argument is never read, so every Hungerspren gets this constant.
        return TEXTURE;
    }
}
