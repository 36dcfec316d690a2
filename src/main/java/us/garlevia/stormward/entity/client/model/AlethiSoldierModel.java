package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;

/**
 * Player-shaped model whose arms follow the soldier's arm pose, crossbow poses included. Unlike
 * the warform listener, the soldier's armor layers come from this class's own factories.
 */
public class AlethiSoldierModel<T extends AlethiSoldier> extends PlayerLikeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "alethi_soldier"), "main");
    public static final ModelLayerLocation INNER_ARMOR_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "alethi_soldier"), "inner_armor");
    public static final ModelLayerLocation OUTER_ARMOR_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "alethi_soldier"), "outer_armor");

    public AlethiSoldierModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        return PlayerLikeModel.createBodyLayer(false);
    }

    public static LayerDefinition createInnerArmorLayer() {
        return PlayerLikeModel.createInnerArmorLayer();
    }

    public static LayerDefinition createOuterArmorLayer() {
        return PlayerLikeModel.createOuterArmorLayer();
    }

    @Override
    public void m_6973_(@NotNull T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        super.m_6973_(pEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
        // The arm angles below replace what the walk cycle gave the arms; DEFAULT keeps it.
        switch (pEntity.getArmPose()) {
            case BOW -> {
                // Both arms aim along the head, the left one turned in to draw the string.
                this.f_102811_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
                this.f_102812_.f_104204_ = 0.1F + this.f_102808_.f_104204_ + 0.4F;
                this.f_102811_.f_104203_ = -((float) Math.PI / 2F) + this.f_102808_.f_104203_;
                this.f_102812_.f_104203_ = -((float) Math.PI / 2F) + this.f_102808_.f_104203_;
            }
            case CROSSBOW_HOLD -> {
                // The crossbow is held up to the eye: the right arm aims along the head and the
                // left one supports it from below.
                this.f_102811_.f_104204_ = -0.3F + this.f_102808_.f_104204_;
                this.f_102812_.f_104204_ = 0.6F + this.f_102808_.f_104204_;
                this.f_102811_.f_104203_ = -((float) Math.PI / 2F) + this.f_102808_.f_104203_ + 0.1F;
                this.f_102812_.f_104203_ = -1.5F + this.f_102808_.f_104203_;
            }
            case CROSSBOW_CHARGE -> {
                // The crossbow is held low and across the body while the string is drawn.
                this.f_102811_.f_104204_ = -0.8F;
                this.f_102811_.f_104203_ = -0.97079635F;
                this.f_102812_.f_104203_ = -0.97079635F;
                this.f_102812_.f_104204_ = 0.6F;
            }
            case TWO_HANDED -> {
                // Both hands meet in front of the chest on one grip.
                this.f_102811_.f_104203_ = -0.9F;
                this.f_102812_.f_104203_ = -0.9F;
                this.f_102811_.f_104204_ = -0.3F;
                this.f_102812_.f_104204_ = 0.5F;
            }
            default -> {
            }
        }
        // The sleeves were copied from the arms in super; they follow the new arm angles again.
        this.rightSleeve.m_104315_(this.f_102811_);
        this.leftSleeve.m_104315_(this.f_102812_);
    }
}
