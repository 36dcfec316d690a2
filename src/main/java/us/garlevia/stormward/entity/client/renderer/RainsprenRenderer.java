/*
 * Draws the Rainspren through the shared StormwardEntityRenderer pipeline with one fixed texture,
 * and turns off pose rotation.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.RainsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Rainspren;

public class RainsprenRenderer extends StormwardEntityRenderer<Rainspren> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/spren/rainspren.png");

    public RainsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new RainsprenModel<>(pContext.m_174023_(RainsprenModel.LAYER_LOCATION)));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Rainspren pEntity) {
        return TEXTURE;
    }

    @Override
    protected boolean rotate(Rainspren pEntity) {
        // With false, renderModel turns the pose by a flat 180 degrees and hands lerpYRot to
        // m_6973_ instead; for lerpYRot 30 the pose turns 180 and the model receives 30 as its
        // fifth argument.
        return false;
    }
}
