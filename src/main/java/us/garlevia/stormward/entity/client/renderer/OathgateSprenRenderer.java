/*
 * Draws the Oathgate spren through the shared StormwardEntityRenderer pipeline, taking its texture
 * from the entity and enlarging the model through the scale hook.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.OathgateSprenModel;
import us.garlevia.stormward.entity.spren.shadesmar.OathgateSpren;

public class OathgateSprenRenderer extends StormwardEntityRenderer<OathgateSpren> {
    public OathgateSprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new OathgateSprenModel<>(pContext.m_174023_(OathgateSprenModel.LAYER_LOCATION)));

        // Overrides the 0.15f that the StormwardEntityRenderer constructor has just assigned to
        // f_114477_.
        this.f_114477_ = 2.25f;
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull OathgateSpren pEntity) {
        return pEntity.m_28554_().getTexture();
    }

    @Override
    protected void scale(OathgateSpren pEntity, PoseStack pPoseStack, float pPartialTickTime) {
        // renderModel calls this after its (-1, -1, 1) flip and before its -1.501 translation, so
        // that translation is multiplied by 4.5 too and shifts the model by about 6.75 units
        // instead of 1.501.
        pPoseStack.m_85841_(4.5F, 4.5F, 4.5F);
    }
}
