package us.garlevia.stormward.entity.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.shardbearer.WarformListener;

/**
 * Player-shaped model whose arms follow the listener's arm pose. The armor layers are registered
 * from PlayerLikeModel's factories under the two armor locations here.
 */
public class WarformListenerModel<T extends WarformListener> extends PlayerLikeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "warform_listener"), "main");
    public static final ModelLayerLocation INNER_ARMOR_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "warform_listener"), "inner_armor");
    public static final ModelLayerLocation OUTER_ARMOR_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("stormward", "warform_listener"), "outer_armor");

    public WarformListenerModel(ModelPart pRoot) {
        super(pRoot);
    }

    public static LayerDefinition createBodyLayer() {
        return PlayerLikeModel.createBodyLayer(false);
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
            case TWO_HANDED -> {
                // Both hands meet in front of the chest on one grip.
                this.f_102811_.f_104203_ = -0.9F;
                this.f_102812_.f_104203_ = -0.9F;
                this.f_102811_.f_104204_ = -0.3F;
                this.f_102812_.f_104204_ = 0.5F;
            }
            case EXTRACTING_GEMHEART -> {
                // Both arms reach down and forward and dig in turn, 0.3 radians either way.
                this.f_102811_.f_104203_ = -1.2F + Mth.m_14031_(pAgeInTicks * 0.6F) * 0.3F;
                this.f_102812_.f_104203_ = -1.2F - Mth.m_14031_(pAgeInTicks * 0.6F) * 0.3F;
                this.f_102811_.f_104204_ = 0.0F;
                this.f_102812_.f_104204_ = 0.0F;
            }
            case CELEBRATING -> {
                // Both arms raised high and waving out of step with each other.
                this.f_102811_.f_104203_ = -2.8F + Mth.m_14089_(pAgeInTicks * 0.4F) * 0.2F;
                this.f_102812_.f_104203_ = -2.8F - Mth.m_14089_(pAgeInTicks * 0.4F) * 0.2F;
                this.f_102811_.f_104205_ = 0.3F;
                this.f_102812_.f_104205_ = -0.3F;
            }
            default -> {
            }
        }
        // The sleeves were copied from the arms in super; they follow the new arm angles again.
        this.rightSleeve.m_104315_(this.f_102811_);
        this.leftSleeve.m_104315_(this.f_102812_);
    }
}
