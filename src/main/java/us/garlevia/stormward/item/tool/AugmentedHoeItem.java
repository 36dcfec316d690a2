/*
 * A hoe whose wear is paid in stormlight instead of durability, and which loses its abilities once
 * it counts as broken. setDamage pins durability to zero, and damageItem goes to
 * StormlightStorageItemHelper, which also supplies the share tag, charge bar, tooltip and re-equip
 * check. While isBroken holds, the tool is not correct for drops, mines at speed 1.0, skips block
 * use and swaps its main-hand modifiers for a set built once in the constructor. While dun, it
 * reports no enchantments.
 */
package us.garlevia.stormward.item.tool;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;

public class AugmentedHoeItem extends HoeItem implements IAugmentedTool {
    /**
     * Built once per item from f_41375_ and the attack speed modifier, and returned for the main
     * hand instead of the normal modifiers while the hoe is broken.
     */
    private final Multimap<Attribute, AttributeModifier> brokenModifiers;

    public AugmentedHoeItem(int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(AUGMENTED_TIER, pAttackDamageModifier, pAttackSpeedModifier, pProperties.m_41497_(Rarity.RARE));
        this.brokenModifiers = buildBrokenModifiers(f_41375_, pAttackSpeedModifier);
    }

    @Override
    public boolean isCorrectToolForDrops(@NotNull ItemStack stack, @NotNull BlockState state) {
        // The broken check comes first, so a broken hoe is never correct for drops on any block.
        return !isBroken(stack) && super.isCorrectToolForDrops(stack, state);
    }

    @Override
    public float m_8102_(@NotNull ItemStack pStack, @NotNull BlockState pState) {
        // Routed through the override above, so a broken hoe mines everything at 1.0, as does a
        // working one on blocks it is not correct for.
        return isCorrectToolForDrops(pStack, pState) ? f_40980_ : 1.0f;
    }

    /**
     * If this tool is broken, return debuffs.
     * Otherwise, return normal attribute modifiers.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Only the main hand gets the broken modifiers; other slots keep the base ones.
        if (slot == EquipmentSlot.MAINHAND && isBroken(stack)) {
            return this.brokenModifiers;
        }
        return super.getAttributeModifiers(slot, stack);
    }

    /**
     * Don't allow right click effects if broken.
     */
    @NotNull
    @Override
    public InteractionResult m_6225_(@NotNull UseOnContext pContext) {
        // PASS means a broken hoe performs no block action on use.
        return isBroken(pContext.m_43722_()) ? InteractionResult.PASS : super.m_6225_(pContext);
    }

    /**
     * @return this hoe item's storage capability.
     */
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new StormlightConfigStorageProvider(Config.AUGMENTED_PICKAXE_STORMLIGHT);
    }

    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @org.jetbrains.annotations.Nullable CompoundTag nbt) {
        // The base tag is applied first, then the helper reads its part of the tag that
        // getShareTag produced.
        super.readShareTag(stack, nbt);
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    /**
     * @return whether the stormlight storage bar is visible.
     */
    @Override
    public boolean m_142522_(@NotNull ItemStack pStack) {
        return StormlightStorageItemHelper.isBarVisible(pStack);
    }

    /**
     * @return the width of the stormlight storage bar.
     */
    @Override
    public int m_142158_(@NotNull ItemStack pStack) {
        return StormlightStorageItemHelper.getBarWidth(pStack);
    }

    /**
     * @return the color of the stormlight storage bar.
     */
    @Override
    public int m_142159_(@NotNull ItemStack pStack) {
        return StormlightStorageItemHelper.getBarColor(pStack);
    }

    /**
     * Adds the stormlight storage tooltip to the item.
     */
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        // The base tooltip is not added; only the helper's lines appear.
        StormlightStorageItemHelper.appendHoverText(pStack, pLevel, pTooltip, pFlag);
    }

    /**
     * Sets this stack's damage to zero.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Any damage written is forced to 0, so durability never accumulates and wear is handled
        // solely by damageItem.
        super.setDamage(stack, 0);
    }

    /**
     * Damage an ItemStack through the stormlight storage helper instead of its durability.
     */
    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // The helper decides the returned amount.
        return StormlightStorageItemHelper.damageItem(stack, amount, entity, onBroken);
    }

    /**
     * Override to convert all enchantments to level 0 if this item is dun.
     */
    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        return StormlightStorageHelper.isDun(stack) ? 0 : super.getEnchantmentLevel(stack, enchantment);
    }

    /**
     * Override to return no enchantments if this item is dun.
     */
    @Override
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        // When not dun, the map is decoded from m_41785_ by EnchantmentHelper.m_44882_.
        return StormlightStorageHelper.isDun(stack) ? Map.of() : EnchantmentHelper.m_44882_(stack.m_41785_());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Both the helper's rule and the hoe's own rule must accept the enchantment.
        return StormlightStorageItemHelper.canApplyAtEnchantingTable(enchantment) && super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
