/*
 * Draws the warform listener as a humanoid mob with a WarformListenerModel, adds a standard armor
 * layer and then a ShardplateLayer, and takes its texture from the entity's variant.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.layer.ShardplateLayer;
import us.garlevia.stormward.entity.client.model.WarformListenerModel;
import us.garlevia.stormward.entity.shardbearer.WarformListener;

public class WarformListenerRenderer extends HumanoidMobRenderer<WarformListener, WarformListenerModel<WarformListener>> {
    public WarformListenerRenderer(EntityRendererProvider.Context pContext) {
        // 0.5f is HumanoidMobRenderer's third constructor argument.
        super(pContext, new WarformListenerModel<>(pContext.m_174023_(WarformListenerModel.LAYER_LOCATION)), 0.5f);
        // The inner and outer armor models are baked from two separate layer locations declared on
        // WarformListenerModel.
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidArmorModel<>(pContext.m_174023_(WarformListenerModel.INNER_ARMOR_LAYER_LOCATION)),
                new HumanoidArmorModel<>(pContext.m_174023_(WarformListenerModel.OUTER_ARMOR_LAYER_LOCATION)),
                pContext.m_266367_())
        );
        // Added after the armor layer; it receives pContext.m_174027_() and the same
        // pContext.m_266367_() the armor layer got.
        this.m_115326_(new ShardplateLayer<>(this, pContext.m_174027_(), pContext.m_266367_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull WarformListener pEntity) {
        // Asks getVariant() on each call, so the texture tracks the entity's current variant.
        return pEntity.getVariant().getTexture();
    }
}
