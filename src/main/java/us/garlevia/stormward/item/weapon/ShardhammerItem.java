/*
 * A rare two-handed hammer whose damage and stormlight capacity come from Config values. Whether
 * its storage is dun, as StormlightStorageHelper.isDun reports, decides if it can disable shields
 * and which of two m_8102_ values it returns. The two static event handlers act only when the
 * attacker's m_21205_ item is a ShardhammerItem. A hurt target takes the hit amount again as extra
 * armor wear, through the player inventory or through ShardplateItem. A blocking player's shield
 * stack takes extra durability damage.
 */
package us.garlevia.stormward.item.weapon;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.armor.ShardplateItem;

public class ShardhammerItem extends StormlightStorageWeaponItem {
    /**
     * Multiplier on each hurt event's amount to get the extra armor wear; at 1.0 a 7-point hit
     * passes on 7 more.
     */
    public static final float ADDITIONAL_DAMAGE_PERCENT = 1.0f;

    public ShardhammerItem(Item.Properties pProperties) {
        // Attack speed -3.2, knockback 1.0 (positive, so the base class adds a knockback
        // modifier), reach 0.6, with Rarity.RARE set on the properties.
        super(-3.2f, 1.0f, 0.6f, pProperties.m_41497_(Rarity.RARE));
    }

    @Override
    public double getDamage() {
        // Read on each call, and TwoHandedWeaponItem.m_7167_ calls it every time it builds the
        // main-hand modifiers.
        return Config.SHARDHAMMER_DAMAGE.get();
    }

    @Override
    protected ForgeConfigSpec.ConfigValue<Integer> getUsesConfigValue() {
        // Feeds both the capability provider's capacity and getUses in
        // StormlightStorageWeaponItem.
        return Config.SHARDHAMMER_STORMLIGHT;
    }

    public int m_6473_() {
        return 12;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Refuses every action, including the SWORD_SWEEP that TwoHandedWeaponItem allows.
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Three more enchantments are rejected on top of the checks made by both superclasses.
        return super.canApplyAtEnchantingTable(stack, enchantment) && enchantment != Enchantments.f_44983_ && enchantment != Enchantments.f_44977_ && enchantment != Enchantments.f_44982_;
    }

    @Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        // Shields can be disabled only while the storage is not dun.
        return !StormlightStorageHelper.isDun(stack);
    }

    @Override
    public float m_8102_(@NotNull ItemStack pStack, @NotNull BlockState pState) {
        // Same result for every block state: 1 when dun, otherwise 12.
        return StormlightStorageHelper.isDun(pStack) ? 1 : 12;
    }

    public static void onLivingEntityHurt(LivingHurtEvent event) {
        // The m_7639_ of the source must be a LivingEntity holding a ShardhammerItem; other
        // sources leave the event alone.
        if (event.getSource().m_7639_() instanceof LivingEntity livingEntity && livingEntity.m_21205_().m_41720_() instanceof ShardhammerItem) {
            if (event.getEntity() instanceof Player player) {
                // Players take the extra wear through their inventory, with the same damage source
                // and the Inventory.f_150068_ slot set.
                player.m_150109_().m_150072_(event.getSource(), event.getAmount() * ADDITIONAL_DAMAGE_PERCENT, Inventory.f_150068_);
            } else {
                // Entities that are not players go through ShardplateItem.hurtShardplate with the
                // scaled amount.
                ShardplateItem.hurtShardplate(event.getEntity(), event.getSource(), event.getAmount() * ADDITIONAL_DAMAGE_PERCENT);
            }
        }
    }

    /**
     * Applies extra durability damage to a shield used to block.
     */
    public static void onShieldBlock(ShieldBlockEvent event) {
        // All four checks must pass: the blocker is a Player, its m_21211_ stack can perform
        // SHIELD_BLOCK, the source's m_7639_ is a LivingEntity, and that entity's m_21205_ item is
        // a ShardhammerItem.
        if (event.getEntity() instanceof Player player && player.m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && event.getDamageSource().m_7639_() instanceof LivingEntity attacker && attacker.m_21205_().m_41720_() instanceof ShardhammerItem) {
            ItemStack item = player.m_21211_();
            float damage = event.getOriginalBlockedDamage();
            // Blocked amounts under 3.0 add no wear; at or above it the wear is 1 plus
            // Mth.m_14143_ of the amount.
            if (damage >= 3.0F) {
                int i = 1 + Mth.m_14143_(damage);
                // The hand is captured before damaging so both the break callback and the slot
                // choice below use the hand that held the shield.
                InteractionHand interactionhand = player.m_7655_();
                item.m_41622_(i, player, (entity) -> {
                    entity.m_21190_(interactionhand);
                    player.m_5810_();
                });
                // After damaging, an emptied stack clears the matching slot with
                // ItemStack.f_41583_ and plays a sound pitched 0.8 plus 0.4 times m_188501_().
                if (item.m_41619_()) {
                    if (interactionhand == InteractionHand.MAIN_HAND) {
                        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                    } else {
                        player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
                    }

                    player.m_5810_();
                    player.m_5496_(SoundEvents.f_12347_, 0.8F, 0.8F + player.m_9236_().f_46441_.m_188501_() * 0.4F);
                }
            }
        }
    }
}
