/*
 * Draws the cognitive flame with a model baked from its own layer location and with a single
 * texture, passing MobRenderer a shadow radius of zero.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.CognitiveFlame;
import us.garlevia.stormward.entity.client.model.CognitiveFlameModel;

/**
 * Mob renderer with one fixed texture and no extra layers.
 */
public class CognitiveFlameRenderer extends MobRenderer<CognitiveFlame, CognitiveFlameModel<CognitiveFlame>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/cognitive_flame.png");

    public CognitiveFlameRenderer(EntityRendererProvider.Context pContext) {
        // A flame casts no shadow.
        super(pContext, new CognitiveFlameModel<>(pContext.m_174023_(CognitiveFlameModel.LAYER_LOCATION)), 0.0F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull CognitiveFlame pEntity) {
        // pEntity is not read, so every flame returns this same constant and no per-entity texture
        // state exists.
        return TEXTURE;
    }
}
