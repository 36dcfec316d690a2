/*
 * Client hooks for spears, built on the two-handed weapon hooks. Spears are drawn by a single
 * lazily created SpearItemRenderer. While the local player is using a spear stack, the
 * first-person transform raises and tilts it, ramps a charge over 10 ticks, shakes it and pushes
 * it forward. In every other case the parent's transform applies.
 */
package us.garlevia.stormward.item.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.NonNullLazy;

import us.garlevia.stormward.item.weapon.SpearItem;

public class SpearItemExtensions extends TwoHandedWeaponItemExtensions {
  /**
   * Construction is deferred until the first request, when the game instance can supply its block
   * entity dispatcher and entity model set. The one instance is then shared by all callers.
   */
  static final NonNullLazy<BlockEntityWithoutLevelRenderer> renderer = NonNullLazy.of(() ->
      new SpearItemRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_()));

  @Override
  public BlockEntityWithoutLevelRenderer getCustomRenderer() {
    return renderer.get();
  }

  @Override
  public boolean applyForgeHandTransform(PoseStack pPoseStack, LocalPlayer pPlayer, HumanoidArm pHand, ItemStack pItem, float pPartialTick, float pEquippedProgress, float pSwingProgress) {
    if (pItem.m_41720_() instanceof SpearItem && pPlayer.m_6117_() && pPlayer.m_21211_() == pItem) {
      int armSign = pHand == HumanoidArm.RIGHT ? 1 : -1;
      pPoseStack.m_252880_(armSign * 0.56F, -0.52F + pEquippedProgress * -0.6F, -0.72F);
      pPoseStack.m_252880_(armSign * -0.5F, 0.7F, 0.1F);
      pPoseStack.m_252781_(Axis.f_252529_.m_252977_(-55F));
      pPoseStack.m_252781_(Axis.f_252436_.m_252977_(armSign * 35.3F));
      pPoseStack.m_252781_(Axis.f_252403_.m_252977_(armSign * -9.785F));
      float usedTicks = (float) pItem.m_41779_() - ((float) pPlayer.m_21212_() - pPartialTick + 1.0F);
      // Charge is linear and clamped: 5 used ticks give 0.5, and 10 or more give 1.
      float chargeProgress = usedTicks / 10.0F;
      if (chargeProgress > 1.0F) {
        chargeProgress = 1.0F;
      }

      // Slight shake while the spear is charged
      if (chargeProgress > 0.1F) {
        float shake = Mth.m_14031_((usedTicks - 0.1F) * 1.3F);
        float shakeStrength = chargeProgress - 0.1F;
        float shakeOffset = shake * shakeStrength;
        pPoseStack.m_252880_(shakeOffset * 0.0F, shakeOffset * 0.004F, shakeOffset * 0.0F);
      }

      // At full charge the spear moves 0.2 along z and its depth stretches to 1.2.
      pPoseStack.m_252880_(0.0f, 0.0F, chargeProgress * 0.2F);
      pPoseStack.m_85841_(1.0F, 1.0F, 1.0F + chargeProgress * 0.2F);
      pPoseStack.m_252781_(Axis.f_252392_.m_252977_(armSign * 45.0F));

      return true;
    }
    // Non-spear stacks and spears not in use get the parent's swing-driven transform, which always
    // returns true.
    return super.applyForgeHandTransform(pPoseStack, pPlayer, pHand, pItem, pPartialTick, pEquippedProgress, pSwingProgress);
  }
}
