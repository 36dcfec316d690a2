/*
 * Draws the Passionspren through the shared StormwardEntityRenderer pipeline, with a
 * PassionsprenModel baked from its layer location.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.PassionsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Passionspren;

public class PassionsprenRenderer extends StormwardEntityRenderer<Passionspren> {
    /**
     * Shared by all Passionspren, since m_5478_ ignores the entity and always returns this
     * location.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/passionspren.png");

    public PassionsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new PassionsprenModel<>(pContext.m_174023_(PassionsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Passionspren pEntity) {
        return TEXTURE;
    }
}
