/*
 * Adds a blade tied to a spren type, built on the stormlight-backed weapon base, with damage and
 * stormlight capacity read from Config. Whether the stack is depleted (isDun) decides its mining:
 * when it is, the blade harvests nothing and mines at speed 1 instead of 12. Each inventory tick
 * also advances the shard storage through ShardStorageHelper, passing the slot index. The spren
 * entity type comes from a supplier, fetched on each call to getSprenType.
 */
package us.garlevia.stormward.item.weapon;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.TierSortingRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.shardstorage.ShardStorageHelper;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.item.shard.ISprenShardItem;

public class ShardbladeItem extends StormlightStorageWeaponItem implements ISprenShardItem {
    private final Supplier<? extends EntityType<? extends TrueSprenShadesmar>> typeSupplier;

    public ShardbladeItem(Supplier<? extends EntityType<? extends TrueSprenShadesmar>> typeSupplier, Properties properties) {
        super(-3f, 0f, 0.8f, properties.m_41497_(Rarity.EPIC));
        this.typeSupplier = typeSupplier;
    }

    @Override
    public double getDamage() {
        // Read from the config on every call, so config changes apply without recreating the item.
        return Config.SHARDBLADE_DAMAGE.get();
    }

    @Override
    protected ForgeConfigSpec.ConfigValue<Integer> getUsesConfigValue() {
        return Config.SHARDBLADE_STORMLIGHT;
    }

    @Override
    public int m_6473_() {
        return 12;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Keeps the parent's rules but always refuses the f_44980_ enchantment.
        return super.canApplyAtEnchantingTable(stack, enchantment) && enchantment != Enchantments.f_44980_;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        if (StormlightStorageHelper.isDun(stack)) return false;
        // The isDun check repeats the early return above, so only the tier test matters here:
        // blocks that Tiers.IRON may harvest drop items.
        return !StormlightStorageHelper.isDun(stack) && TierSortingRegistry.isCorrectTierForDrops(Tiers.IRON, state);
    }

    @Override
    public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
        // A depleted blade mines at speed 1 on every block, and a charged one mines at 12 on every
        // block.
        return StormlightStorageHelper.isDun(stack) ? 1f : 12f;
    }



    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);
        // Runs after the parent's tick, so the stormlight handling in the parent has already run
        // for this tick.
        ShardStorageHelper.tickShardStorage(level, player, stack, slotIndex);
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public @Nullable EntityType<? extends TrueSprenShadesmar> getSprenType() {
        // Resolved at call time, so the supplier may refer to an entity type registered after this
        // item is built.
        return typeSupplier.get();
    }
}
