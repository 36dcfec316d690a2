/*
 * Builds the soldier renderer from baked layers: the main model from the soldier model's layer,
 * then two armor models from its inner and outer armor locations, then a shardplate layer. The
 * texture is chosen per entity on each call.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.layer.ShardplateLayer;
import us.garlevia.stormward.entity.client.model.AlethiSoldierModel;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;

/**
 * Humanoid renderer with vanilla armor and a shardplate layer, like the warform listener's. The
 * texture tells lighteyes from darkeyes.
 */
public class AlethiSoldierRenderer extends HumanoidMobRenderer<AlethiSoldier, AlethiSoldierModel<AlethiSoldier>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/alethi_soldier/alethi_soldier.png");
    private static final ResourceLocation LIGHTEYES_TEXTURE = new ResourceLocation("stormward", "textures/entity/alethi_soldier/alethi_soldier_lighteyes.png");

    public AlethiSoldierRenderer(EntityRendererProvider.Context pContext) {
        // 0.5f is the shadow radius in blocks.
        super(pContext, new AlethiSoldierModel<>(pContext.m_174023_(AlethiSoldierModel.LAYER_LOCATION)), 0.5f);
        // The inner and outer armor models are baked from the soldier model's own armor layers, so
        // the armor pieces match its part layout.
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidArmorModel<>(pContext.m_174023_(AlethiSoldierModel.INNER_ARMOR_LAYER_LOCATION)),
                new HumanoidArmorModel<>(pContext.m_174023_(AlethiSoldierModel.OUTER_ARMOR_LAYER_LOCATION)),
                pContext.m_266367_())
        );
        // Added after the armor layer, so it is drawn after it.
        this.m_115326_(new ShardplateLayer<>(this, pContext.m_174027_(), pContext.m_266367_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull AlethiSoldier pEntity) {
        // The flag is read on every lookup, so the texture always follows what the entity reports
        // at that moment.
        return pEntity.isLighteyes() ? LIGHTEYES_TEXTURE : TEXTURE;
    }
}
