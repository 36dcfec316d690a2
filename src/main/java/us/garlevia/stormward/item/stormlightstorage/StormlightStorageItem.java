/*
 * Base item for anything that stores stormlight in a per-stack capability instead of taking wear.
 * The capacity is also given as the durability, but damage is always reset to zero and damageItem
 * drains stormlight instead. The bar, the tooltip and client sync read the capability through
 * StormlightStorageItemHelper. A dun stack keeps its enchantments but reports none of them.
 */
package us.garlevia.stormward.item.stormlightstorage;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.capability.stormlightstorage.StormlightSupplierStorageProvider;

public class StormlightStorageItem extends Item
{
    /**
     * Capacity fixed at construction; the capability uses it only when there is no supplier.
     */
    private final int maxStormlight;
    /**
     * Set only when built from a supplier; each stack's storage then asks it for the capacity.
     */
    private final Supplier<Integer> maxStormlightSupplier;

    public StormlightStorageItem(int maxStormlight, Item.Properties pProperties)
    {
        super(pProperties.m_41499_(maxStormlight));
        this.maxStormlight = maxStormlight;
        // A null supplier is what makes initCapabilities fall back to the fixed capacity.
        this.maxStormlightSupplier = null;
    }

    /**
     * The durability shown is the capacity read once here; the stacks follow the supplier.
     */
    public StormlightStorageItem(Supplier<Integer> pMaxStormlightSupplier, Item.Properties pProperties)
    {
        super(pProperties.m_41499_(pMaxStormlightSupplier.get()));
        this.maxStormlight = pMaxStormlightSupplier.get();
        this.maxStormlightSupplier = pMaxStormlightSupplier;
    }

    @Override
    public @Nullable ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt)
    {
        // Each new stack gets its own provider; with a supplier, capacity is read from it,
        // otherwise the fixed maxStormlight is used.
        if (this.maxStormlightSupplier != null)
        {
            return new StormlightSupplierStorageProvider(this.maxStormlightSupplier);
        }
        return StormlightStorageItemHelper.initCapabilities(this.maxStormlight);
    }

    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack)
    {
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt)
    {
        super.readShareTag(stack, nbt);
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    // Damage is always kept at zero; wear is tracked as stored stormlight instead
    @Override
    public void setDamage(ItemStack stack, int damage)
    {
        super.setDamage(stack, 0);
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
    {
        // The helper always returns 0, so the normal damage handling adds none; stored stormlight
        // is drained instead.
        return StormlightStorageItemHelper.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment)
    {
        // A dun stack reports level 0 for every enchantment, so their effects stop while the
        // enchantments stay on the stack and return once it is no longer dun.
        return StormlightStorageHelper.isDun(stack) ? 0 : super.getEnchantmentLevel(stack, enchantment);
    }

    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack)
    {
        // Same rule as getEnchantmentLevel: a dun stack reports an empty map, and any other stack
        // has its enchantments read through EnchantmentHelper.
        return StormlightStorageHelper.isDun(stack) ? Map.of() : EnchantmentHelper.m_44882_(stack.m_41785_());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Both checks must pass: the helper rejects two enchantments outright, and the base rules
        // decide the rest.
        return StormlightStorageItemHelper.canApplyAtEnchantingTable(enchantment) && super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean m_142522_(@NotNull ItemStack stack)
    {
        return StormlightStorageItemHelper.isBarVisible(stack);
    }

    @Override
    public int m_142158_(@NotNull ItemStack stack)
    {
        return StormlightStorageItemHelper.getBarWidth(stack);
    }

    @Override
    public int m_142159_(@NotNull ItemStack stack)
    {
        return StormlightStorageItemHelper.getBarColor(stack);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag)
    {
        // The tooltip line comes from the capability, so nothing is added for a stack without it.
        StormlightStorageItemHelper.appendHoverText(stack, level, tooltip, flag);
    }
}
