/*
 * Renders Angerspren through StormwardEntityRenderer. It gives that renderer an AngersprenModel
 * built from the part baked under that model's layer location, and returns one texture shared by
 * all of them.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.AngersprenModel;
import us.garlevia.stormward.entity.spren.overworld.Angerspren;

public class AngersprenRenderer extends StormwardEntityRenderer<Angerspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/angerspren.png");

    public AngersprenRenderer(EntityRendererProvider.Context pContext) {
        // The part is looked up by AngersprenModel.LAYER_LOCATION, so a layer definition must be
        // registered under that location before this renderer is built.
        super(pContext, new AngersprenModel<>(pContext.m_174023_(AngersprenModel.LAYER_LOCATION)));
    }

    /**
     * Every Angerspren gets the same texture; pEntity is not read.
     */
    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Angerspren pEntity) {
        return TEXTURE;
    }
}
