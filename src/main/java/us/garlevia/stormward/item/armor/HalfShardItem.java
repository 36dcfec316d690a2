/*
 * Defines an off-hand, shield-style stormlight storage item. Use starts only while the stack is
 * not dun, plays the BLOCK animation, and every default Forge shield tool action is reported as
 * supported. Per-stack stormlight comes from a StormlightConfigStorageProvider built on
 * Config.HALF_SHARD_SHIELD_STORMLIGHT, while the superclass constructor receives only that entry's
 * default. The constructor also registers the item with DispenserBlock using ArmorItem.f_40376_.
 */
package us.garlevia.stormward.item.armor;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;

public class HalfShardItem extends StormlightStorageItem implements Equipable {
    public HalfShardItem(Properties properties) {
        // This takes the config entry's default rather than its current value, whereas
        // initCapabilities hands the whole config entry to the provider.
        super(Config.HALF_SHARD_SHIELD_STORMLIGHT.getDefault(), properties.m_41497_(Rarity.RARE));
        // The dispenser registration runs in the constructor, so it happens once for each
        // constructed instance.
        DispenserBlock.m_52672_(this, ArmorItem.f_40376_);
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // The nbt argument is not passed on; each stack gets a fresh provider over the same config
        // entry.
        return new StormlightConfigStorageProvider(Config.HALF_SHARD_SHIELD_STORMLIGHT);
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        return 72000;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // A dun stack yields m_19100_ and use never starts, so it cannot block.
        if (!StormlightStorageHelper.isDun(stack)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        } else {
            return InteractionResultHolder.m_19100_(stack);
        }
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // This checks only membership in DEFAULT_SHIELD_ACTIONS and ignores the stack, so a dun
        // stack still reports these actions.
        return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
    }

    @Override
    public @NotNull EquipmentSlot m_40402_() {
        return EquipmentSlot.OFFHAND;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack pStack, Enchantment pEnchantment) {
        // The superclass verdict is kept, but Enchantments.f_44975_ is always refused at the
        // table.
        return super.canApplyAtEnchantingTable(pStack, pEnchantment) && pEnchantment != Enchantments.f_44975_;
    }
}
