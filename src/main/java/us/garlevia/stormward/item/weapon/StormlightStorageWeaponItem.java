/*
 * Base for two-handed weapons whose durability is stored stormlight rather than the item damage
 * value. A capability sized by a subclass's config value holds the charge. Max damage, bar,
 * tooltip, share-tag syncing, re-equip animation and damage handling all delegate to
 * StormlightStorageHelper or StormlightStorageItemHelper. While the storage is dun, the main hand
 * keeps only the attack speed modifier, enchantment queries report nothing, and the damage value
 * is pinned at zero throughout.
 */
package us.garlevia.stormward.item.weapon;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;

public abstract class StormlightStorageWeaponItem extends TwoHandedWeaponItem {
    /**
     * Main-hand modifiers while dun: only the attack speed entry, with the same f_41375_ id and
     * amount that the base class uses. Damage, knockback and reach are dropped.
     */
    private final Multimap<Attribute, AttributeModifier> brokenModifiers;

    public StormlightStorageWeaponItem(float pAttackSpeedModifier, float pKnockbackModifier, float pReachModifier, Item.Properties pProperties) {
        super(pAttackSpeedModifier, pKnockbackModifier, pReachModifier, pProperties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        brokenModifiers = builder.build();
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets its own provider, built from the subclass's config value.
        return new StormlightConfigStorageProvider(getUsesConfigValue());
    }

    protected abstract ForgeConfigSpec.ConfigValue<Integer> getUsesConfigValue();

    @Override
    protected int getUses() {
        // Keeps getUses tied to the config, although getMaxDamage below reads the stack instead.
        return getUsesConfigValue().get();
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // The maximum comes from the stack's own stormlight capacity rather than from getUses.
        return StormlightStorageHelper.getMaxStormlight(stack);
    }

    /** Syncing of the stored stormlight starts here. */
    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @org.jetbrains.annotations.Nullable CompoundTag nbt) {
        // The superclass reads the tag first, then the helper reads the stormlight data from the
        // same tag.
        super.readShareTag(stack, nbt);
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    /** Bars on such things indicating "how much is left". */
    @Override
    public boolean m_142522_(@NotNull ItemStack pStack) {
        return StormlightStorageItemHelper.isBarVisible(pStack);
    }

    @Override
    public int m_142158_(@NotNull ItemStack pStack) {
        return StormlightStorageItemHelper.getBarWidth(pStack);
    }

    @Override
    public int m_142159_(@NotNull ItemStack pStack) {
        return StormlightStorageItemHelper.getBarColor(pStack);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        StormlightStorageItemHelper.appendHoverText(pStack, pLevel, pTooltip, pFlag);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Every write is replaced by 0, so the damage value never grows; wear goes through
        // damageItem instead.
        super.setDamage(stack, 0);  // Damage value always stays at zero
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // The helper's return value is passed back unchanged.
        return StormlightStorageItemHelper.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            // Dun stacks get brokenModifiers; all others get the superclass set, which includes
            // the damage entry.
            return !StormlightStorageHelper.isDun(stack) ? super.getAttributeModifiers(slot, stack) : brokenModifiers;
        }

        // Other slots get an empty map, not the superclass result.
        return ImmutableMultimap.of();
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        // A dun stack reports level 0 for every enchantment, so stored enchantments have no effect
        // until it is no longer dun.
        return StormlightStorageHelper.isDun(stack) ? 0 : super.getEnchantmentLevel(stack, enchantment);
    }

    @Override
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        // Otherwise the levels are read from the stack's m_41785_ tag, and dun stacks return an
        // empty map.
        return StormlightStorageHelper.isDun(stack) ? Map.of() : EnchantmentHelper.m_44882_(stack.m_41785_());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Both the helper's filter and TwoHandedWeaponItem's check must accept the enchantment.
        return StormlightStorageItemHelper.canApplyAtEnchantingTable(enchantment) && super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
