/*
 * A throwable two-handed spear whose damage, uses, repair ingredient and m_6473_ value all come
 * from the Tier given to the constructor. Use starts only from the main hand, and only while the
 * stack is not within one point of its m_41776_ value. On release, the charge is the fixed use
 * duration minus the time left. At 10 or more, the server damages the stack by 1, spawns a
 * ThrownSpear carrying it and plays the throw sound. A player whose f_35937_ flag is unset then
 * has the stack removed from the inventory.
 */
package us.garlevia.stormward.item.weapon;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.ThrownSpear;
import us.garlevia.stormward.item.client.SpearItemExtensions;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class SpearItem extends TwoHandedWeaponItem {
    /**
     * Source of damage, uses, the m_6473_ value and the repair ingredient.
     */
    private final Tier tier;

    public SpearItem(Tier pTier, Item.Properties pProperties) {
        // Knockback 0 means the base constructor adds no knockback modifier.
        super(-2.8f, 0, 1.0f, pProperties);
        tier = pTier;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Hands over SpearItemExtensions in place of the TwoHandedWeaponItemExtensions that the
        // base class registers.
        consumer.accept(new SpearItemExtensions());
    }

    @Override
    public double getDamage() {
        // Tier m_6631_ plus 2; a tier value of 3 gives 5.0.
        return tier.m_6631_() + 2.0f;
    }

    @Override
    protected int getUses() {
        // TwoHandedWeaponItem.getMaxDamage returns this value.
        return tier.m_6609_();
    }

    public int m_6473_() {
        return this.tier.m_6601_();
    }

    @Override
    public boolean m_6832_(@NotNull ItemStack pToRepair, @NotNull ItemStack pRepair) {
        // The tier's ingredient is tested first, and the superclass is asked only if it fails.
        return this.tier.m_6282_().test(pRepair) || super.m_6832_(pToRepair, pRepair);
    }

    @NotNull
    public UseAnim m_6164_(@NotNull ItemStack pStack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int m_8105_(@NotNull ItemStack pStack) {
        // m_5551_ subtracts the remaining time from this value to find how long the use was
        // charged.
        return 72000;
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (pHand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else if (itemstack.m_41773_() >= itemstack.m_41776_() - 1) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            pPlayer.m_6672_(pHand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    @Override
    public void m_5551_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            // With pTimeLeft of 71985, i is 72000 - 71985 = 15, which is enough to throw.
            int i = this.m_8105_(pStack) - pTimeLeft;
            if (i >= 10) {
                // Damage, spawning, sound and inventory removal run only when pLevel.f_46443_ is
                // false, while the stat below is awarded on both sides.
                if (!pLevel.f_46443_) {
                    // The stack takes its 1 damage before the ThrownSpear is built from it.
                    pStack.m_41622_(1, player, (user) -> user.m_21190_(pEntityLiving.m_7655_()));
                    ThrownSpear thrownSpear = new ThrownSpear(pLevel, player, pStack);
                    thrownSpear.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                    // With f_35937_ set, pickup is CREATIVE_ONLY, and the same flag keeps the
                    // stack in the inventory below.
                    if (player.m_150110_().f_35937_) {
                        thrownSpear.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                    }

                    pLevel.m_7967_(thrownSpear);
                    pLevel.m_6269_(null, thrownSpear, StormwardSoundEvents.SPEAR_THROW.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    if (!player.m_150110_().f_35937_) {
                        player.m_150109_().m_36057_(pStack);
                    }
                }

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // No tool actions at all, so SWORD_SWEEP from the base class is dropped too.
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // f_44955_ is allowed even when the superclass refuses it, while f_44983_ is always
        // refused.
        return (super.canApplyAtEnchantingTable(stack, enchantment) || enchantment == Enchantments.f_44955_) && enchantment != Enchantments.f_44983_;
    }

    @NotNull
    public static ResourceLocation getEntityTextureLocation(ItemStack pStack) {
        // The path embeds the item's string form, for example "textures/entity/spear/" + item +
        // ".png".
        return new ResourceLocation("stormward", "textures/entity/spear/" + pStack.m_41720_() + ".png");
    }
}
