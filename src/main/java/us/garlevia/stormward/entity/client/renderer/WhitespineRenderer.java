/*
 * Draws the whitespine as a MobRenderer with a WhitespineModel baked from its layer location and
 * one fixed texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Whitespine;
import us.garlevia.stormward.entity.client.model.WhitespineModel;

public class WhitespineRenderer extends MobRenderer<Whitespine, WhitespineModel<Whitespine>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/whitespine/whitespine.png");

    public WhitespineRenderer(EntityRendererProvider.Context pContext) {
        // 1f is MobRenderer's third constructor argument, twice the 0.5F that
        // ThaylenMerchantRenderer passes.
        super(pContext, new WhitespineModel<>(pContext.m_174023_(WhitespineModel.LAYER_LOCATION)), 1f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Whitespine pEntity) {
        // The same texture for every whitespine, since the entity is never consulted.
        return TEXTURE;
    }
}
