/*
 * Client hooks shared by two-handed weapons. A custom arm pose raises both arms, with the leading
 * arm chosen by which side is right. getArmPose applies this pose only to the main-hand stack of a
 * TwoHandedWeaponItem. The first-person transform turns, shifts and drops the item according to
 * swing and equip progress. SpearItemExtensions extends this class and falls back on its
 * transform.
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

import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;

public class TwoHandedWeaponItemExtensions implements IClientItemExtensions {
  /**
   * The true flag marks the pose as two-handed. The lambda sets rotations on the model's two arm
   * parts. The left branch swaps the parts and negates their f_104205_ and f_104204_ values,
   * keeping f_104203_: part f_102811_ gets -0.1 and -0.6 for the right arm, and f_102812_ gets 0.1
   * and 0.6 for the left.
   */
  public static final HumanoidModel.ArmPose TWO_HANDED_WEAPON_POSE = HumanoidModel.ArmPose.create("TWO_HANDED_WEAPON", true, (model, entity, arm) -> {
    if (arm == HumanoidArm.RIGHT) {
      model.f_102811_.f_104205_ = -0.1F;
      model.f_102811_.f_104204_ = -0.6F;
      model.f_102811_.f_104203_ = -0.5F;
      model.f_102812_.f_104205_ = 0.5F;
      model.f_102812_.f_104203_ = -0.8F;
    } else {
      model.f_102812_.f_104205_ = 0.1F;
      model.f_102812_.f_104204_ = 0.6F;
      model.f_102812_.f_104203_ = -0.5F;
      model.f_102811_.f_104205_ = -0.5F;
      model.f_102811_.f_104203_ = -0.8F;
    }
  });

  @Override
  public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
    // Off-hand stacks, empty stacks and other items get EMPTY rather than the interface's default
    // pose.
    if (!itemStack.m_41619_() && itemStack.equals(entityLiving.m_21205_()) && itemStack.m_41720_() instanceof TwoHandedWeaponItem)
      return TWO_HANDED_WEAPON_POSE;
    return HumanoidModel.ArmPose.EMPTY;
  }

  @Override
  public boolean applyForgeHandTransform(PoseStack pPoseStack, LocalPlayer pPlayer, HumanoidArm pHand, ItemStack pItem,
                                         float pPartialTick, float pEquippedProgress, float pSwingProgress) {
    int armSign = pHand == HumanoidArm.RIGHT ? 1 : -1;
    // swingTurn = sin(s²·π) rises to 1 at s ≈ 0.71 and returns to 0 at s = 1. It turns the item up
    // to 60 degrees about the f_252436_ axis, mirrored by armSign.
    float swingTurn = Mth.m_14031_(pSwingProgress * pSwingProgress * (float)Math.PI);
    pPoseStack.m_252781_(Axis.f_252436_.m_252977_((float)armSign * swingTurn * 60.0F));
    pPoseStack.m_252880_(armSign * 0.56F, -0.52F + pEquippedProgress * -0.8F, -0.72F);
    // swingArc = sin((√s + 1)·π) is 0 at the start, reaches -1 at s = 0.25 where √s = 0.5, and is
    // 0 again at s = 1. The sideways offset of up to 0.2 and the drop scaled by equip progress
    // both peak a quarter of the way into the swing.
    float swingArc = Mth.m_14031_((Mth.m_14116_(pSwingProgress) + 1.0F) * (float)Math.PI);
    pPoseStack.m_252880_((float)armSign * swingArc * -0.2F, 0.0F, swingArc * 0.0F);
    pPoseStack.m_252880_(0.0F, -swingArc * pEquippedProgress * 0.8F, 0.0F);
    return true;
  }
}
