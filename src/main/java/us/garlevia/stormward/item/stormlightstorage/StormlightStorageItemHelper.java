/*
 * Static logic shared by StormlightStorageItem and StormlightStorageBlockItem, working on each
 * stack's STORMLIGHT capability. getShareTag and readShareTag carry the stored amount to clients
 * under the "Stormlight" key. The bar and tooltip show that amount against capacity, and
 * damageItem drains it in place of durability. Each method that reads the capability does nothing,
 * or returns a default, when the stack has none.
 */
package us.garlevia.stormward.item.stormlightstorage;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageProvider;

public class StormlightStorageItemHelper
{
    /**
     * Used as the bar colour and, through STYLE, for the tooltip line.
     */
    public static final int COLOR = 0xC9E8FF;
    public static final Style STYLE = Style.f_131099_.m_178520_(COLOR);

    public static ICapabilityProvider initCapabilities(int maxStormlight)
    {
        return new StormlightStorageProvider(maxStormlight);
    }

    public static CompoundTag getShareTag(ItemStack stack)
    {
        // The tag taken from the stack is written into and returned, not a copy made here, so the
        // Stormlight key also stays on the stack.
        CompoundTag nbt = stack.m_41784_();

        synchronized (nbt)
        {
            stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(cap ->
            {
                IStormlightStorage storage = cap;

                nbt.m_128405_("Stormlight", storage.getStormlight());
            });
        }
        return nbt;
    }

    public static void readShareTag(ItemStack stack, @Nullable CompoundTag nbt)
    {
        if (nbt != null)
        {
            stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(cap ->
            {
                IStormlightStorage storage = cap;

                // Overwrites the stored amount with the synced value.
                storage.setStormlight(nbt.m_128451_("Stormlight"));
            });
        }
    }

    public static boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        // slotChanged is ignored, and only a difference between the two stacks' m_41720_ values
        // triggers the animation, so a change in stored stormlight alone does not.
        return !oldStack.m_41720_().equals(newStack.m_41720_());
    }

    public static boolean isBarVisible(@NotNull ItemStack stack)
    {
        return stack.getCapability(StormwardCapabilities.STORMLIGHT).map(cap ->
        {
            IStormlightStorage storage = cap;

            // The bar shows only while the store is not full; a full store hides it, and a stack
            // without the capability never shows it.
            return storage.getStormlight() < storage.getMaxStormlight();
        }).orElse(false);
    }

    public static int getBarWidth(@NotNull ItemStack stack)
    {
        return stack.getCapability(StormwardCapabilities.STORMLIGHT).map(cap ->
        {
            IStormlightStorage storage = cap;

            // Scales the fill to 13 steps; e.g. 25 of 50 gives 13 * 0.5 = 6.5, which Math.round
            // makes 7, and a full store gives 13.
            return Math.round(13.0F * storage.getStormlight() / storage.getMaxStormlight());
        }).orElse(0);
    }

    public static int getBarColor(@NotNull ItemStack stack)
    {
        return COLOR;
    }

    public static void appendHoverText(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag)
    {
        stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(cap ->
        {
            IStormlightStorage storage = cap;

            // The stormlight line appears only when flag.m_7050_() is true; its arguments are the
            // stored amount and the capacity.
            if (flag.m_7050_())
            {
                tooltip.add(Component.m_237110_("item.stormward.stormlight", storage.getStormlight(), storage.getMaxStormlight()).m_130948_(STYLE));
            }
        });
    }

    public static boolean canApplyAtEnchantingTable(Enchantment enchantment)
    {
        // Rejects the two Enchantments constants compared here and accepts every other.
        return enchantment != Enchantments.f_44962_ && enchantment != Enchantments.f_44986_;
    }

    // Damage drains stored stormlight; the item counts as broken once it is emptied
    public static <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
    {
        stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(cap ->
        {
            IStormlightStorage storage = cap;

            int storedStormlight = storage.getStormlight();
            // An empty store is left alone, so damaging it neither drains anything nor fires
            // onBroken again.
            if (storedStormlight > 0)
            {
                storage.extractStormlight(amount, false);
                // Compared against the amount read before extracting; e.g. with 30 stored, damage
                // of 30 or more fires onBroken and awards a player the Stats.f_12983_ stat for
                // this item, while damage of 10 only drains.
                if (amount >= storedStormlight)
                {
                    onBroken.accept(entity);
                    if (entity instanceof Player player)
                    {
                        player.m_36246_(Stats.f_12983_.m_12902_(stack.m_41720_()));
                    }
                }
            }
        });
        // Always 0 whether or not anything was drained; the storage itself records the loss.
        return 0;
    }
}
