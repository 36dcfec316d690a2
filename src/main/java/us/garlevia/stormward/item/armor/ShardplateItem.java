/*
 * Defines a Forge armor item whose wear and protection depend on stored stormlight rather than
 * durability, plus static handlers for damage, mount and equipment events. A damage event first
 * scales the incoming amount by the reduction of each non-dun piece worn, then passes the
 * unreduced amount to hurtShardplate, which calls m_41622_ on each equipped piece. damageItem
 * routes item damage into StormlightStorageItemHelper. When StormlightStorageHelper.isDun reports
 * a stack as dun, its attribute modifiers and enchantments vanish. The mount handlers share one
 * fixed-UUID slowdown modifier, added to a rider's mount while shardplate is worn and removed on
 * dismount or when the last piece comes off.
 */
package us.garlevia.stormward.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.capability.shardstorage.ShardStorageHelper;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.item.shard.IShardItem;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;
import us.garlevia.stormward.tag.StormwardDamageTypeTags;

public class ShardplateItem extends ArmorItem implements IShardItem {
    /**
     * The fixed UUID lets the slowdown be found and removed by identity; every mount gets this
     * same instance, and each add is guarded, so a mount carries at most one copy.
     */
    private static final UUID MOVEMENT_SPEED_MODIFIER_UUID = UUID.fromString("99d44669-9906-40b7-9fcd-b78bd26a563a");
    private static final AttributeModifier MOVEMENT_SPEED_MODIFIER = new AttributeModifier(MOVEMENT_SPEED_MODIFIER_UUID, "Shardplate mounted modifier", -0.15, AttributeModifier.Operation.ADDITION);

    /**
     * Holds the parent defaults plus the movement, jump and step bonuses, built once; the damage
     * modifier is left out because m_7167_ adds it from config on every call.
     */
    private final Multimap<Attribute, AttributeModifier> shardplateModifiers;
    /**
     * Taken from the parent's own default modifier, so every shardplate modifier on a piece shares
     * that identity.
     */
    private final UUID uuid;
    /**
     * Comes from the material's per-type table, e.g. 16 for a chestplate, and is handed to the
     * stormlight capability in initCapabilities.
     */
    private final int baseStormlight;

    public ShardplateItem(ShardplateMaterial pShardplateMaterial, ArmorItem.Type pType, Item.Properties pProperties) {
        super(pShardplateMaterial, pType, pProperties.m_41497_(Rarity.EPIC));
        baseStormlight = pShardplateMaterial.getBaseStormlightForType(pType);

        Multimap<Attribute, AttributeModifier> defaultModifiers = super.m_7167_(pType.m_266308_());
        // Uses the UUID of any modifier the parent registered under Attributes.f_22284_;
        // orElseThrow makes construction fail if the parent supplies none for this slot.
        uuid = defaultModifiers.get(Attributes.f_22284_).stream().findAny().orElseThrow().m_22209_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(defaultModifiers);
        // All three bonuses are flat ADDITION modifiers: +0.02 to f_22279_, +1 jump height and
        // +0.25 step height.
        builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Shardplate modifier", 0.02f, AttributeModifier.Operation.ADDITION));
        builder.put(StormwardAttributes.JUMP_HEIGHT_ADDITION.get(), new AttributeModifier(uuid, "Shardplate modifier", 1f, AttributeModifier.Operation.ADDITION));
        builder.put(ForgeMod.STEP_HEIGHT_ADDITION.get(), new AttributeModifier(uuid, "Shardplate modifier", 0.25f, AttributeModifier.Operation.ADDITION));
        shardplateModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A dun stack contributes no modifiers at all, including the parent's armor values.
        return StormlightStorageHelper.isDun(stack) ? ImmutableMultimap.of() : super.getAttributeModifiers(slot, stack);
    }

    @NotNull
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot pEquipmentSlot) {
        // Only the slot this piece is made for gets modifiers; every other slot gets an empty map.
        if (pEquipmentSlot == this.f_265916_.m_266308_()) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(shardplateModifiers);
            // Config.SHARDPLATE_DAMAGE is read on each call rather than cached, so the current
            // config value applies whenever modifiers are requested.
            builder.put(Attributes.f_22281_, new AttributeModifier(this.uuid, "Shardplate modifier", Config.SHARDPLATE_DAMAGE.get(), AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return ImmutableMultimap.of();
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Any requested value is discarded and 0 written, so durability never accrues; wear is
        // tracked as stormlight instead.
        super.setDamage(stack, 0);
    }

    // Damage drains stormlight instead of durability; a dun piece worn by a non-player is dropped as an item.
    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Drains twice the requested amount, passing the caller's onBroken callback through to the
        // helper.
        StormlightStorageItemHelper.damageItem(stack, amount * 2, entity, onBroken);
        // Only non-players drop a dun piece: a copy is spawned at the entity's position, half its
        // height up, and the method returns 1; players keep dun pieces and the method returns 0.
        if (StormlightStorageHelper.isDun(stack) && !(entity instanceof Player)) {
            ItemEntity itementity = new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20227_(0.5D), entity.m_20189_(), stack.m_41777_());
            itementity.m_32060_();
            entity.m_9236_().m_7967_(itementity);

            return 1;
        }
        return 0;
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        // Dun stacks report level 0 for every enchantment while the enchantment data stays on the
        // stack.
        return StormlightStorageHelper.isDun(stack) ? 0 : super.getEnchantmentLevel(stack, enchantment);
    }

    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        // Same rule for the full map: empty when dun, otherwise built by EnchantmentHelper from
        // the stack.
        return StormlightStorageHelper.isDun(stack) ? Map.of() : EnchantmentHelper.m_44882_(stack.m_41785_());
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets a provider built from the config multiplier and this piece's base
        // stormlight; the nbt argument is not used.
        return new StormlightConfigStorageProvider(Config.SHARDPLATE_STORMLIGHT_MULTIPLIER, baseStormlight);
    }

    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        // Writing and reading the share tag both go through StormlightStorageItemHelper, so stored
        // stormlight travels with the stack's synced tag.
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        super.readShareTag(stack, nbt);
        // The parent applies the tag first, then the helper reads its own part of it.
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    @Override
    public boolean m_142522_(@NotNull ItemStack pStack) {
        // Bar visibility, width and colour come from StormlightStorageItemHelper rather than
        // durability, which setDamage pins at 0.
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
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // An enchantment must pass both the helper's filter and the parent's check.
        return StormlightStorageItemHelper.canApplyAtEnchantingTable(enchantment) && super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);
        // Shard storage ticks after the parent on every inventory tick, with the slot index passed
        // along.
        ShardStorageHelper.tickShardStorage(level, player, stack, slotIndex);
    }

    /**
     * Handles a damage event in two independent steps: scale the amount unless the source bypasses
     * shardplate, then wear the plate.
     */
    public static void onLivingEntityDamaged(LivingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();
        float amount = event.getAmount();
        // Sources tagged BYPASSES_SHARDPLATE skip the reduction entirely.
        boolean bypassed = source.m_269533_(StormwardDamageTypeTags.BYPASSES_SHARDPLATE);
        if (!bypassed) {
            // Each non-dun piece subtracts protection / 20: boots and chestplate give 1 - 0.15 -
            // 0.4 = 0.45, so 10 damage becomes 4.5; a full set of 3+6+8+3 = 20 brings the
            // multiplier to about 0.
            float multiplier = 1F;
            for (ItemStack stack : entity.m_6168_()) {
                if (stack.m_41720_() instanceof ShardplateItem shardplateItem && !StormlightStorageHelper.isDun(stack)) {
                    multiplier -= ShardplateMaterial.getDamageReductionForType(shardplateItem.m_266204_());
                }
            }
            event.setAmount(amount * multiplier);
        }

        // Only sources with DamageTypeTags.f_268490_ wear the plate, and bypassing sources only
        // when also tagged BYPASSES_AND_DAMAGES_SHARDPLATE; amount was read before setAmount, so
        // wear ignores the reduction.
        if (source.m_269533_(DamageTypeTags.f_268490_) && (!bypassed || source.m_269533_(StormwardDamageTypeTags.BYPASSES_AND_DAMAGES_SHARDPLATE))) {
            hurtShardplate(entity, source, amount);
        }
    }

    /**
     * Wear is a quarter of the damage, at least 1, truncated to int: 10 gives 2, 2 gives 1, and 0
     * or less does nothing.
     */
    public static void hurtShardplate(LivingEntity pEntity, @NotNull DamageSource pDamageSource, float pDamageAmount) {
        if (pDamageAmount > 0.0f) {
            pDamageAmount /= 4.0f;
            if (pDamageAmount < 1.0f) {
                pDamageAmount = 1.0f;
            }
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                ItemStack itemstack = pEntity.m_6844_(type.m_266308_());
                // Skips slots not holding shardplate, pieces whose item m_41475_ is true when the
                // source has DamageTypeTags.f_268745_, and sources that bypass shardplate without
                // the damaging tag.
                if (!(itemstack.m_41720_() instanceof ShardplateItem) ||
                        (pDamageSource.m_269533_(DamageTypeTags.f_268745_) && itemstack.m_41720_().m_41475_()) ||
                        (pDamageSource.m_269533_(StormwardDamageTypeTags.BYPASSES_SHARDPLATE) &&  !pDamageSource.m_269533_(StormwardDamageTypeTags.BYPASSES_AND_DAMAGES_SHARDPLATE))) {
                    continue;
                }
                // The callback passes this piece's equipment slot to m_21166_ on the wearer.
                itemstack.m_41622_((int)pDamageAmount, pEntity, shardbearer -> {
                    shardbearer.m_21166_(type.m_266308_());
                });
            }
        }
    }

    /**
     * Slows any living mount except a Ryshadium while its rider wears at least one shardplate
     * piece; dun pieces count as well.
     */
    public static void onEntityMount(EntityMountEvent event) {
        if (event.getEntityBeingMounted() instanceof LivingEntity mountedEntity && isMountSlowedByShardplate(mountedEntity)) {
            if (event.isMounting()) {
                for (ItemStack stack : event.getEntityMounting().m_6168_()) {
                    if (stack.m_41720_() instanceof ShardplateItem) {
                        AttributeInstance movementSpeed = mountedEntity.m_21051_(Attributes.f_22279_);
                        // The presence check keeps a second copy from being added; the loop
                        // returns at the first shardplate piece found.
                        if (movementSpeed != null && !movementSpeed.m_22109_(MOVEMENT_SPEED_MODIFIER)) {
                            movementSpeed.m_22125_(MOVEMENT_SPEED_MODIFIER);
                        }
                        return;
                    }
                }
            } else {
                // On dismount the modifier is removed by UUID without checking what the rider
                // wore.
                AttributeInstance movementSpeed = mountedEntity.m_21051_(Attributes.f_22279_);
                if (movementSpeed != null && movementSpeed.m_22109_(MOVEMENT_SPEED_MODIFIER)) {
                    movementSpeed.m_22127_(MOVEMENT_SPEED_MODIFIER_UUID);
                }
            }
        }
    }

    /**
     * Keeps the slowdown in step with armor changes made while already riding; only slots for
     * which m_254934_ is true are considered.
     */
    public static void onLivingEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getSlot().m_254934_()) {
            LivingEntity entity = event.getEntity();
            if (entity.m_20202_() instanceof LivingEntity mountedEntity && isMountSlowedByShardplate(mountedEntity)) {
                AttributeInstance movementSpeed = mountedEntity.m_21051_(Attributes.f_22279_);
                if (movementSpeed == null) {
                    return;
                }
                // An already slowed mount stays slowed while any shardplate piece remains on the
                // rider; only losing the last one removes the modifier.
                if (movementSpeed.m_22109_(MOVEMENT_SPEED_MODIFIER)) {
                    if (event.getFrom().m_41720_() instanceof ShardplateItem) {
                        for (ItemStack stack : entity.m_6168_()) {
                            if (stack.m_41720_() instanceof ShardplateItem) {
                                return;
                            }
                        }
                        movementSpeed.m_22127_(MOVEMENT_SPEED_MODIFIER_UUID);
                    }
                } else if (event.getTo().m_41720_() instanceof ShardplateItem) {
                    movementSpeed.m_22125_(MOVEMENT_SPEED_MODIFIER);
                }
            }
        }
    }

    /**
     * Every entity type except RYSHADIUM is slowed.
     */
    private static boolean isMountSlowedByShardplate(LivingEntity pEntity) {
        return pEntity.m_6095_() != StormwardEntities.RYSHADIUM.get();
    }
}
