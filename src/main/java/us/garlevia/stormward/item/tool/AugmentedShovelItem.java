/*
 * Shovel on AUGMENTED_TIER that stops working while isBroken, which is
 * StormlightStorageHelper.isDun, is true for the stack. In that state it gives no drops and speed
 * 1.0F, and its main-hand attributes shrink to one speed modifier. Right-click use returns PASS
 * and enchantment levels read as zero. Durability never moves: setDamage stores 0, and damageItem,
 * the bar, the tooltip, share tag handling and reequip checks are delegated to
 * StormlightStorageItemHelper. Its storage capability comes from a per-stack
 * StormlightConfigStorageProvider.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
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

public class AugmentedShovelItem extends ShovelItem implements IAugmentedTool {

    private final Multimap<Attribute, AttributeModifier> brokenModifiers;

    public AugmentedShovelItem(float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        // Rarity.RARE is forced onto the given Properties through m_41497_, and AUGMENTED_TIER
        // replaces any caller tier.
        super(AUGMENTED_TIER, pAttackDamageModifier, pAttackSpeedModifier, pProperties.m_41497_(Rarity.RARE));
        // One immutable map per item, reused for every broken stack; the UUID is f_41375_ and the
        // amount is the attack speed passed in.
        this.brokenModifiers = buildBrokenModifiers(f_41375_, pAttackSpeedModifier);
    }

    @Override
    public boolean isCorrectToolForDrops(@NotNull ItemStack stack, @NotNull BlockState state) {
        // A broken stack short-circuits to false before the tier is consulted; m_8102_ depends on
        // this result.
        return !isBroken(stack) && super.isCorrectToolForDrops(stack, state);
    }

    @Override
    public float m_8102_(@NotNull ItemStack pStack, @NotNull BlockState pState) {
        // Example: an unbroken shovel on a block it is correct for returns f_40980_; a wrong
        // block, or a broken stack, gives 1.0F.
        return isCorrectToolForDrops(pStack, pState) ? this.f_40980_ : 1.0F;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Only the main hand is affected; off hand, armor slots and unbroken stacks fall through
        // to super.
        if (slot == EquipmentSlot.MAINHAND && isBroken(stack)) {
            return brokenModifiers;
        }
        return super.getAttributeModifiers(slot, stack);
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(@NotNull UseOnContext pContext) {
        // Breaking blocks the use-on action entirely by returning PASS before super runs.
        if (isBroken(pContext.m_43722_())) return InteractionResult.PASS;
        return super.m_6225_(pContext);
    }

    // Stormlight storage

    @Override
    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Capacity comes from Config.AUGMENTED_PICKAXE_STORMLIGHT, with one new provider per
        // stack; stack and nbt are unused.
        return new StormlightConfigStorageProvider(Config.AUGMENTED_PICKAXE_STORMLIGHT);
    }

    @Override
    @Nullable
    public CompoundTag getShareTag(ItemStack stack) {
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @org.jetbrains.annotations.Nullable CompoundTag nbt) {
        super.readShareTag(stack, nbt);
        // Runs after super, so the helper sees the stack after the default tag handling.
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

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

    // Damage is always kept at 0
    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Any requested damage is replaced with 0, so vanilla durability stays at zero.
        super.setDamage(stack, 0);
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // The result and the onBroken callback come from, and go to, the helper unchanged.
        return StormlightStorageItemHelper.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        // Stored enchantments are not removed; they just report level 0 while isDun holds.
        return StormlightStorageHelper.isDun(stack) ? 0 : super.getEnchantmentLevel(stack, enchantment);
    }

    @Override
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        // While isDun holds, Map.of() is returned; otherwise EnchantmentHelper.m_44882_ builds the
        // map from the stack's enchantment list.
        return StormlightStorageHelper.isDun(stack) ? Map.of() : EnchantmentHelper.m_44882_(stack.m_41785_());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The enchantment is allowed only when the helper's filter and super's check both agree.
        return StormlightStorageItemHelper.canApplyAtEnchantingTable(enchantment) && super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
