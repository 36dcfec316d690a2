/*
 * Base for main-hand weapons that block use of the off hand. Its attribute modifiers are an attack
 * speed, optional knockback and reach set fixed at construction, plus a damage entry from
 * getDamage added on each m_7167_ call. Hits cost 1 durability, and breaking a block with a
 * nonzero m_60800_ costs 2. The static handlers enforce the two-handed rule from three sides: the
 * client skips drawing the off hand, starting use of a non-two-handed item is cancelled, and
 * off-hand use is cancelled on every tick.
 */
package us.garlevia.stormward.item.weapon;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.item.client.TwoHandedWeaponItemExtensions;

/**
 * Weapons held in the main hand that keep the off hand from being used.
 */
public abstract class TwoHandedWeaponItem extends Item implements Vanishable {
    /**
     * Fixed ids, so each built modifier for reach and knockback carries the same identity.
     */
    protected static final UUID BASE_ENTITY_REACH_UUID = UUID.fromString("6fd4ca3d-ed67-48ec-b735-f4f86a0748d2");
    protected static final UUID BASE_ATTACK_KNOCKBACK_UUID = UUID.fromString("911542c3-0bf6-49fc-9ba5-8834cad1ebab");
    /**
     * Attack speed, knockback when positive, and reach; damage is left out because getDamage can
     * change between calls.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public TwoHandedWeaponItem(float pAttackSpeedModifier, float pKnockbackModifier, float pReachModifier, Item.Properties pProperties) {
        super(pProperties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        // Zero or negative knockback adds no entry; SpearItem passes 0.
        if (pKnockbackModifier > 0) {
            builder.put(Attributes.f_22282_, new AttributeModifier(BASE_ATTACK_KNOCKBACK_UUID, "Weapon modifier", pKnockbackModifier, AttributeModifier.Operation.ADDITION));
        }
        // ForgeMod.ENTITY_REACH is resolved in the constructor, so that registry object must exist
        // by the time the item is built.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(BASE_ENTITY_REACH_UUID, "Weapon modifier", pReachModifier, AttributeModifier.Operation.ADDITION));
        defaultModifiers = builder.build();
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot pEquipmentSlot) {
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            // A new map is built on each call by copying the defaults and then adding the current
            // getDamage value.
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.<Attribute, AttributeModifier>builder().putAll(defaultModifiers);
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", getDamage(), AttributeModifier.Operation.ADDITION));
            return builder.build();
        }

        // Other slots fall back to Item's result.
        return super.m_7167_(pEquipmentSlot);
    }

    /** Registers the client-side item extensions. */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new TwoHandedWeaponItemExtensions());
    }

    public abstract double getDamage();

    protected abstract int getUses();

    /**
     * Base durability is getUses; StormlightStorageWeaponItem overrides this with the stack's
     * stormlight capacity.
     */
    public int getMaxDamage(ItemStack stack) {
        return getUses();
    }

    @Override
    public boolean m_41465_() {
        return true;
    }

    @Override
    public boolean m_6777_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, Player pPlayer) {
        // Returns the negation of pPlayer.m_7500_().
        return !pPlayer.m_7500_();
    }

    @Override
    public boolean m_7579_(ItemStack pStack, @NotNull LivingEntity pTarget, @NotNull LivingEntity pAttacker) {
        // Each hit costs 1 durability, and the callback receives the attacker with the MAINHAND
        // slot.
        pStack.m_41622_(1, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public boolean m_6813_(@NotNull ItemStack pStack, @NotNull Level pLevel, BlockState pState, @NotNull BlockPos pPos, @NotNull LivingEntity pEntityLiving) {
        // Blocks whose m_60800_ is exactly 0.0 cost nothing; all others cost 2.
        if (pState.m_60800_(pLevel, pPos) != 0.0) {
            pStack.m_41622_(2, pEntityLiving, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Any WEAPON-category enchantment passes here, and everything else is left to the
        // superclass.
        return enchantment.f_44672_ == EnchantmentCategory.WEAPON || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Only SWORD_SWEEP is allowed, and the subclasses shown override this to refuse it too.
        return toolAction == ToolActions.SWORD_SWEEP;
    }

    /**
     * Hides the off hand when it holds, or the main hand holds, a two-handed weapon.
     */
    public static void onRenderHand(RenderHandEvent event) {
        // Reads the client's local player, so this handler belongs on the client; a null player
        // leaves rendering untouched.
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null && event.getHand() == InteractionHand.OFF_HAND && (event.getItemStack().m_41720_() instanceof TwoHandedWeaponItem || player.m_21205_().m_41720_() instanceof TwoHandedWeaponItem)) {
            event.setCanceled(true);
        }
    }

    /**
     * Stops using other items while a two-handed weapon is in the main hand.
     */
    public static void onLivingEntityUseItemStart(LivingEntityUseItemEvent.Start event) {
        // Using a two-handed item itself is still allowed, which is how SpearItem's charge can
        // start.
        if (event.getEntity().m_21205_().m_41720_() instanceof TwoHandedWeaponItem && !(event.getItem().m_41720_() instanceof TwoHandedWeaponItem)) {
            event.setCanceled(true);
        }
    }

    /**
     * Stops off-hand use while a two-handed weapon is in the main hand.
     */
    public static void onLivingEntityUseItemTick(LivingEntityUseItemEvent.Tick event) {
        LivingEntity entity = event.getEntity();
        // Checked every tick against the hand in use, so an off-hand use already running is
        // cancelled once a two-handed weapon is in the main hand.
        if (entity.m_7655_() == InteractionHand.OFF_HAND && entity.m_21205_().m_41720_() instanceof TwoHandedWeaponItem) {
            event.setCanceled(true);
        }
    }
}
