/*
 * Base renderer for spren. It draws one entity model, then the parent's name tag, and decides when
 * that name tag appears. The model pass pushes a pose and orients it from the body yaw. It then
 * applies a subclass scale hook and passes the limb, bob and head values from overridable hooks to
 * the model before drawing it with the texture the subclass supplies. Subclasses change posing
 * only by overriding these hooks; the defaults give no limb motion and a head aligned with the
 * body.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Team;

import org.jetbrains.annotations.NotNull;

public abstract class SprenOverworldRenderer<T extends Entity> extends EntityRenderer<T> {

    protected final EntityModel<T> model;

    protected SprenOverworldRenderer(EntityRendererProvider.Context pContext, EntityModel<T> pModel) {
        super(pContext);
        this.model = pModel;
        // Shadow radius of 0.15 blocks for every spren.
        f_114477_ = 0.15F;
    }

    @Override
    public void m_7392_(@NotNull T pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // With no model, only the base rendering runs, such as the name tag.
        if (model != null)
        renderModel(model, pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    protected void renderModel(EntityModel<T> pModel, @NotNull T pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        pPoseStack.m_85836_();
        // Pitch is interpolated linearly, not with wrapped rotation, and goes to the model as head
        // pitch.
        float xRot = Mth.m_14179_(pPartialTick, pEntity.f_19860_, pEntity.m_146909_());
        float bodyRot = this.getBodyRot(pEntity, pPartialTick);
        float headRot = getHeadRot(pEntity, bodyRot, pPartialTick);
        // Head yaw relative to the body. It is 0 with the default head hook, because that hook
        // returns the body yaw.
        float yRotRev = headRot - bodyRot;
        // When rotate is false, the model keeps a fixed 180 degree orientation. The body yaw is
        // then passed as the head yaw instead, so the model can turn itself.
        if (this.rotate(pEntity)) {
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180F - bodyRot));
        }
        else {
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
        }

        // The flip makes the model's Y-down space point up. The 1.501 shift puts the 24-pixel
        // model origin at the feet, with a tiny extra offset.
        pPoseStack.m_85841_(-1, -1, 1);
        this.scale(pEntity, pPoseStack, pPartialTick);
        pPoseStack.m_252880_(0.0F, -1.501F, 0.0F);
        float limbSwing = this.getLimbSwing(pEntity, pPartialTick);
        float limbSwingAmount = this.getLimbSwingAmount(pEntity, pPartialTick);
        pModel.m_6839_(pEntity, limbSwing, limbSwingAmount, pPartialTick);
        // The bob argument is the age in ticks, from getBob.
        pModel.m_6973_(pEntity, limbSwing, limbSwingAmount, getBob(pEntity, pPartialTick), rotate(pEntity) ? yRotRev : bodyRot, xRot);
        RenderType rendertype = pModel.m_103119_(this.m_5478_(pEntity));
        VertexConsumer vertexconsumer = pBuffer.m_6299_(rendertype);
        // The overlay has no hurt or white flash tint, and the colour multipliers are all 1, so
        // the texture is drawn unchanged.
        pModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.m_118093_(OverlayTexture.m_118088_(0), OverlayTexture.m_118096_(false)), 1, 1, 1, 1);

        // Popping the pose here keeps the rotation and flip away from the name tag drawn
        // afterwards.
        pPoseStack.m_85849_();
    }

    protected float getBodyRot(T pEntity, float pPartialTick) {
        return Mth.m_14189_(pPartialTick, pEntity.f_19859_, pEntity.m_146908_());
    }

    /**
     * Returning the body yaw makes the relative head yaw 0. Subclasses override this for an
     * independent head.
     */
    protected float getHeadRot(T pEntity, float pBodyRot, float pPartialTick) {
        return pBodyRot;
    }

    protected float getLimbSwing(T pEntity, float pPartialTick) {
        return 0;
    }

    protected float getLimbSwingAmount(T pEntity, float pPartialTick) {
        return 0;
    }

    /**
     * Age in ticks plus the partial tick, so the model animation moves smoothly between ticks.
     */
    protected float getBob(T pEntity, float pPartialTick) {
        return pEntity.f_19797_ + pPartialTick;
    }

    /**
     * Subclasses return false to stop the pose from being turned by body yaw.
     */
    protected boolean rotate(T pEntity) {
        return true;
    }

    /**
     * Hook for extra scaling. It runs after the flip and before the 1.501 shift, so a scale here
     * also scales that shift.
     */
    protected void scale(T pEntity, PoseStack pPoseStack, float pPartialTickTime) {}

    @Override
    protected boolean m_6512_(@NotNull T pEntity) {
        // The distance, visibility and team checks must pass first. Then the tag shows if the
        // entity asks for it, or if it has a custom name and is the entity under the crosshair.
        return this.shouldShowEntityName(pEntity) && (pEntity.m_6052_() || pEntity.m_8077_() && pEntity == this.f_114476_.f_114359_);
    }

    protected boolean shouldShowEntityName(T pEntity) {
        // Squared distance: 1024 means no tag beyond 32 blocks from the camera.
        if (this.f_114476_.m_114471_(pEntity) >= 1024) {
            return false;
        } else {
            Minecraft minecraft = Minecraft.m_91087_();
            LocalPlayer player = minecraft.f_91074_;
            // True when the local player is able to see this entity, not blocked by invisibility.
            boolean flag = !pEntity.m_20177_(player);
            // Team rules apply only when the entity has a team and is not the local player.
            if (pEntity != player) {
                Team team = pEntity.m_5647_();
                Team team1 = player.m_5647_();
                if (team != null) {
                    Team.Visibility team$visibility = team.m_7470_();
                    return switch (team$visibility) {
                        case ALWAYS -> flag;
                        case NEVER -> false;
                        // With a shared team, the tag shows if the team can see friendly
                        // invisibles or if the entity is visible anyway. A player with no team
                        // falls back to visibility alone.
                        case HIDE_FOR_OTHER_TEAMS -> team1 == null ? flag : team.m_83536_(team1) && (team.m_6259_() || flag);
                        case HIDE_FOR_OWN_TEAM -> team1 == null ? flag : !team.m_83536_(team1) && flag;
                        default -> true;
                    };
                }
            }

            // Name tags must be enabled in the client. The entity must not be the camera entity,
            // must be visible, and must carry no passengers.
            return Minecraft.m_91404_() && pEntity != minecraft.m_91288_() && flag && !pEntity.m_20160_();
        }
    }
}
