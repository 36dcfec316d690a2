/*
 * Client render hooks for a drawable bow. While the holder is using the item from the queried
 * hand, it gets the vanilla bow-and-arrow arm pose. In first person, the hand transform moves the
 * item into a drawn position and computes a pull progress from how long it has been used. It then
 * shakes the item slightly and stretches it along z as the draw builds. Returning false leaves the
 * default hand transform in place.
 */
package us.garlevia.stormward.item.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class GrandbowItemExtensions implements IClientItemExtensions {
  @Override
  public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
    if (entityLiving.m_7655_() == hand && entityLiving.m_21212_() > 0)
      return HumanoidModel.ArmPose.BOW_AND_ARROW;
    return IClientItemExtensions.super.getArmPose(entityLiving, hand, itemStack);
  }

  @Override
  public boolean applyForgeHandTransform(PoseStack pPoseStack, LocalPlayer pPlayer, HumanoidArm pHand, ItemStack pItem, float pPartialTick, float pEquippedProgress, float pSwingProgress) {
    // Applies only while the player is using this exact stack with use ticks remaining. The ==
    // comparison is by reference, not by contents.
    if (pPlayer.m_6117_() && pPlayer.m_21212_() > 0 && pPlayer.m_21211_() == pItem) {
      int armSign = pHand == HumanoidArm.RIGHT ? 1 : -1;
      pPoseStack.m_252880_(armSign * 0.56F, -0.52F + pEquippedProgress * -0.6F, -0.72F);
      pPoseStack.m_252880_(armSign * -0.2785682F, 0.18344387F, 0.15731531F);
      pPoseStack.m_252781_(Axis.f_252529_.m_252977_(-13.935F));
      pPoseStack.m_252781_(Axis.f_252436_.m_252977_(armSign * 35.3F));
      pPoseStack.m_252781_(Axis.f_252403_.m_252977_(armSign * -9.785F));
      float usedTicks = (float)pItem.m_41779_() - ((float)pPlayer.m_21212_() - pPartialTick + 1.0F);
      // usedTicks counts ticks since use began, smoothed by the partial tick. Progress maps it
      // onto a 40-tick draw with the curve (p² + 2p) / 3: after 20 ticks p = 0.5 gives (0.25 + 1)
      // / 3 ≈ 0.42, and at 40 ticks it reaches 1, after which it is clamped.
      float pullProgress = usedTicks / 40.0F;
      pullProgress = (pullProgress * pullProgress + pullProgress * 2.0F) / 3.0F;
      if (pullProgress > 1.0F) {
        pullProgress = 1.0F;
      }

      // Slight shake while the bow is drawn
      if (pullProgress > 0.1F) {
        // A sine of the used ticks gives a wobble whose amplitude grows from zero once progress
        // passes 0.1. Only the y offset is non-zero.
        float shake = Mth.m_14031_((usedTicks - 0.1F) * 1.3F);
        float shakeStrength = pullProgress - 0.1F;
        float shakeOffset = shake * shakeStrength;
        pPoseStack.m_252880_(shakeOffset * 0.0F, shakeOffset * 0.004F, shakeOffset * 0.0F);
      }

      // At full draw the item moves 0.04 along z and its depth is scaled to 1.2. The final
      // rotation is mirrored for the left arm by armSign.
      pPoseStack.m_252880_(pullProgress * 0.0F, pullProgress * 0.0F, pullProgress * 0.04F);
      pPoseStack.m_85841_(1.0F, 1.0F, 1.0F + pullProgress * 0.2F);
      pPoseStack.m_252781_(Axis.f_252392_.m_252977_(armSign * 45.0F));

      return true;
    }
    return false;
  }
}
