/*
 * Adds a heavy bow whose draw strength, arrow damage and piercing come from how long it is drawn,
 * scaled by a 40-tick full draw. Using it starts a very long use, and releasing it shoots an arrow
 * through getPowerForTime and setShotFromGrandbow, with bow-style enchantments applied after. The
 * client event handlers hide the off hand and narrow the field of view while drawing. Durability
 * is replaced by a stormlight store: the vanilla damage is pinned at zero, and wear, the bar and
 * tooltips go through the stormlight helpers. A depleted bow, as judged by isDun, refuses to draw
 * and reports no enchantments.
 */
package us.garlevia.stormward.item.weapon;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.client.GrandbowItemExtensions;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.util.IAbstractArrow;

public class GrandbowItem extends ProjectileWeaponItem implements Vanishable {
    /**
     * Returned by m_6615_ below.
     */
    public static final int DEFAULT_RANGE = 30;
    public static final int MAX_DRAW_DURATION = 40;
    public static final float VELOCITY = 3.9f;
    /**
     * Not read anywhere in this class.
     */
    public static final double GRAVITY_REDUCTION = 0.015;
    public static final float BASE_DAMAGE = 2.5F;
    public static final int MAX_PIERCE_LEVEL = 2;

    public GrandbowItem(Properties properties) {
        super(properties.m_41497_(Rarity.RARE));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new GrandbowItemExtensions());
    }

    @Override
    public void m_5551_(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof Player player) {
            boolean flag = player.m_150110_().f_35937_ || stack.getEnchantmentLevel(Enchantments.f_44952_) > 0;
            ItemStack itemstack = player.m_6298_(stack);
            // Ticks drawn are the fixed use duration minus the ticks left; drawing for 30 ticks
            // gives i = 30.
            int i = this.m_8105_(stack) - timeLeft;
            // The Forge hook may change the charge; a negative result cancels the shot.
            i = ForgeEventFactory.onArrowLoose(stack, level, player, i, !itemstack.m_41619_() || flag);
            if (i < 0) return;

            if (!itemstack.m_41619_() || flag) {
                // With no ammo found but flag set (creative or the f_44952_ enchantment), a
                // default arrow stack of Items.f_42412_ is shot.
                if (itemstack.m_41619_()) {
                    itemstack = new ItemStack(Items.f_42412_);
                }

                float power = getPowerForTime(i);
                // Charges under about 6 ticks give power below 0.1 and shoot nothing: 5 ticks give
                // 0.088, 6 ticks give 0.1075.
                if (!(power < 0.1)) {
                    boolean flag1 = player.m_150110_().f_35937_ || (itemstack.m_41720_() instanceof ArrowItem && ((ArrowItem)itemstack.m_41720_()).isInfinite(itemstack, stack, player));
                    if (!level.f_46443_) {
                        ArrowItem arrowitem = (ArrowItem)(itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
                        AbstractArrow arrow = arrowitem.m_6394_(level, itemstack, player);
                        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, power * VELOCITY, 0.0f);
                        // This must run before the enchantment bonus below, because it overwrites
                        // base damage with BASE_DAMAGE and would wipe out an earlier bonus.
                        setShotFromGrandbow(arrow, power);
                        int j = stack.getEnchantmentLevel(Enchantments.f_44988_);
                        if (j > 0) {
                            // With level j of f_44988_, base damage rises by j*0.5+0.5; level 2
                            // turns 2.5 into 4.0.
                            arrow.m_36781_(arrow.m_36789_() + (double)j * 0.5 + 0.5);
                        }

                        int k = stack.getEnchantmentLevel(Enchantments.f_44989_);
                        if (k > 0) {
                            arrow.m_36735_(k);
                        }

                        if (stack.getEnchantmentLevel(Enchantments.f_44990_) > 0) {
                            arrow.m_20254_(100);
                        }

                        stack.m_41622_(1, player, (entity) -> entity.m_21190_(player.m_7655_()));
                        // Arrows that were not really consumed are marked CREATIVE_ONLY so they
                        // cannot be picked up as free ammo.
                        if (flag1 || player.m_150110_().f_35937_ && (itemstack.m_150930_(Items.f_42737_) || itemstack.m_150930_(Items.f_42738_))) {
                            arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                        }

                        level.m_7967_(arrow);
                    }

                    // The sound plays on both sides; its pitch rises by half the power, so a full
                    // draw sounds higher.
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), StormwardSoundEvents.GRANDBOW.get(), SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);
                    // Ammo is used up only when neither infinity applies nor the player is in
                    // creative, and an emptied stack is removed from the inventory.
                    if (!flag1 && !player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                        if (itemstack.m_41619_()) {
                            player.m_150109_().m_36057_(itemstack);
                        }
                    }

                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
    }

    public static void setShotFromGrandbow(AbstractArrow arrow, float power) {
        ((IAbstractArrow) arrow).stormward$setShotFromGrandbow(true);
        arrow.m_36781_(BASE_DAMAGE);
        // Only a full draw yields exactly 1.0, since getPowerForTime clamps every charge of 40
        // ticks or more to 1.
        if (power == 1.0f) {
            arrow.m_36762_(true);
        }
        // Piercing is taken from power*MAX_PIERCE_LEVEL: power 1.0 gives 2, 0.6 gives 1.2 and so
        // 1, and anything under 0.5 gives 0.
        arrow.m_36767_((byte) Mth.m_14143_(power * MAX_PIERCE_LEVEL));
    }

    public static float getPowerForTime(int charge) {
        float f = (float)charge / (float) MAX_DRAW_DURATION;
        // The curve reaches 1 at exactly 40 ticks: 20 ticks give f = 0.5 and (0.25 + 1) / 3 =
        // 0.417, and 60 ticks give 1.75, which is clamped below.
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        // 72000 ticks, far longer than a full draw, so the release in m_5551_ decides the shot
        // rather than the use timing out.
        return 20 * 60 * 60;
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.CUSTOM;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Ammo is looked up before the depletion check, though a depleted bow returns early
        // without using it.
        boolean flag = !player.m_6298_(itemstack).m_41619_();
        if (StormlightStorageHelper.isDun(itemstack)) {
            return InteractionResultHolder.m_19100_(itemstack);
        }

        // A non-null result from the Forge nock hook replaces the default handling entirely.
        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, player, hand, flag);
        if (ret != null) return ret;

        if (!player.m_150110_().f_35937_ && !flag) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            // Drawing starts only for creative players or when ammo is present; otherwise the
            // m_19100_ result is returned without starting use.
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    @Override
    public @NotNull Predicate<ItemStack> m_6437_() {
        return f_43005_;
    }

    @Override
    public int m_6615_() {
        return DEFAULT_RANGE;
    }

    public static float getPullAmount(LivingEntity entity, ItemStack stack) {
        // Returns 0 unless this exact stack is the one being used; the result is not clamped, so a
        // draw past 40 ticks gives values above 1.
        return (entity.m_21211_() != stack) ? 0.0F : (stack.m_41779_() - entity.m_21212_()) / (float) MAX_DRAW_DURATION;
    }

    public static void onRenderHand(RenderHandEvent event) {
        final LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // While a grandbow is being drawn, rendering of the other hand is cancelled so only the
        // drawing hand shows.
        if (player != null && player.m_6117_() && player.m_21211_().m_150930_(StormwardItems.GRANDBOW.get()) && event.getHand() != player.m_7655_()) {
            event.setCanceled(true);
        }
    }

    public static void onComputeFovModifier(ComputeFovModifierEvent event) {
        if (event.getPlayer().m_6117_() && event.getPlayer().m_21211_().m_150930_(StormwardItems.GRANDBOW.get())) {
            final int drawTicks = event.getPlayer().m_21252_();
            float zoom = (float) drawTicks / (float) MAX_DRAW_DURATION;

            if (zoom > 1.0f) {
                zoom = 1.0f;
            } else {
                // The zoom is squared below full draw, so it eases in: at 20 ticks, 0.5 becomes
                // 0.25 and the FOV is multiplied by 0.9625; at 40 ticks or more it reaches 0.85.
                zoom = zoom * zoom;
            }

            event.setNewFovModifier(event.getNewFovModifier() * (1.0f - zoom * 0.15f));
        }
    }

    @Override
    public @Nullable ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets its own stormlight store, sized from Config.GRANDBOW_STORMLIGHT.
        return new StormlightConfigStorageProvider(Config.GRANDBOW_STORMLIGHT);
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // The durability cap equals the stack's stormlight capacity, so the stormlight helpers can
        // map charge onto the damage bar.
        return StormlightStorageHelper.getMaxStormlight(stack);
    }

    @Override
    public boolean m_41465_() {
        return true;
    }

    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        super.readShareTag(stack, nbt);
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    @Override
    public boolean m_142522_(@NotNull ItemStack stack) {
        return StormlightStorageItemHelper.isBarVisible(stack);
    }

    @Override
    public int m_142158_(@NotNull ItemStack stack) {
        return StormlightStorageItemHelper.getBarWidth(stack);
    }

    @Override
    public int m_142159_(@NotNull ItemStack stack) {
        return StormlightStorageItemHelper.getBarColor(stack);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        StormlightStorageItemHelper.appendHoverText(stack, level, tooltip, flag);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Any damage written is forced to 0; wear is tracked only through damageItem and the
        // stormlight store.
        super.setDamage(stack, 0);
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        return StormlightStorageItemHelper.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        // A depleted bow reports level 0 for every enchantment, which also switches off the
        // enchantment effects in m_5551_.
        return StormlightStorageHelper.isDun(stack) ? 0 : super.getEnchantmentLevel(stack, enchantment);
    }

    @Override
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        return StormlightStorageHelper.isDun(stack) ? Map.of() : EnchantmentHelper.m_44882_(stack.m_41785_());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The stormlight helper can veto any enchantment; otherwise the four bow enchantments used
        // on release are allowed beside whatever the parent accepts.
        return StormlightStorageItemHelper.canApplyAtEnchantingTable(enchantment)
                && (super.canApplyAtEnchantingTable(stack, enchantment)
                || enchantment == Enchantments.f_44990_
                || enchantment == Enchantments.f_44952_
                || enchantment == Enchantments.f_44988_
                || enchantment == Enchantments.f_44989_);
    }
}
