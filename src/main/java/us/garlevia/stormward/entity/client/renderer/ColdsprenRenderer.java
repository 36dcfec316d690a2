/*
 * Renders Coldspren through StormwardEntityRenderer, with a ColdsprenModel baked from its own
 * layer location and a single texture that is the same for every entity.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.ColdsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Coldspren;

public class ColdsprenRenderer extends StormwardEntityRenderer<Coldspren> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/coldspren.png");

    public ColdsprenRenderer(EntityRendererProvider.Context pContext) {
        // The model's part is baked from ColdsprenModel.LAYER_LOCATION when this renderer is
        // constructed, so that location needs a registered layer definition by the time renderers
        // are created.
        super(pContext, new ColdsprenModel<>(pContext.m_174023_(ColdsprenModel.LAYER_LOCATION)));
    }

    /**
     * Every Coldspren gets the same texture; pEntity is not read.
     */
    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Coldspren pEntity) {
        return TEXTURE;
    }
}
