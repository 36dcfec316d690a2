/*
 * Static helpers around the stormlight capability. They cover highstorm charging of held items and
 * block entities on a fixed tick interval, transfer between providers, filling or emptying stacks,
 * averaging a container's fill, and spreading a cost over ticks. They also give null-free reads,
 * where a provider without the capability counts as zero, dun and not full.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import us.garlevia.stormward.blockentity.stormlightstorage.StormlightStorageBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItemHelper;
import us.garlevia.stormward.weather.Highstorm;

public class StormlightStorageHelper {

    /**
     * Period in ticks for both highstorm checks, so charging happens at most once per interval.
     */
    public static final int HIGHSTORM_INTERVAL = 20;

    public static boolean shouldReceiveHighstormStormlight(Entity entity) {
        // The counter check runs first and && short-circuits, so exposure is tested only on
        // interval ticks.
        return entity.f_19797_ % HIGHSTORM_INTERVAL == 0
                && Highstorm.isEntityExposedToHighstorm(entity);
    }

    public static void updateEntityStormlight(LivingEntity entity) {
        // Runs only when the f_46443_ flag of m_9236_() is false; then the main-hand and offhand
        // stacks are each charged.
        if (!entity.m_9236_().f_46443_ && shouldReceiveHighstormStormlight(entity)) {
            StormlightStorageHelper.receiveHighstormProvider(entity.m_6844_(EquipmentSlot.MAINHAND));
            StormlightStorageHelper.receiveHighstormProvider(entity.m_6844_(EquipmentSlot.OFFHAND));
        }
    }

    public static boolean shouldReceiveHighstormStormlight(StormlightStorageBlockEntity entity) {
        // The m_58898_() check comes first and && short-circuits, so m_58904_() is read only when
        // it passes; the interval uses m_46467_() of that result.
        return entity.m_58898_()
                && entity.m_58904_().m_46467_() % HIGHSTORM_INTERVAL == 0
                && entity.isExposedToHighstorm();
    }

    public static boolean receiveHighstormProvider(ICapabilityProvider provider) {
        // The non-short-circuit & means the storage is always charged when present, but true is
        // returned only when it was dun before charging and took something in.
        return provider.getCapability(StormwardCapabilities.STORMLIGHT).map(stormlightStorage ->
                stormlightStorage.isDun() & (stormlightStorage.receiveHighstorm(false) > 0)
        ).orElse(false);
    }

    public static boolean transfer(ICapabilityProvider from, ICapabilityProvider to, int amount) {
        return to.getCapability(StormwardCapabilities.STORMLIGHT).map(stormlightStorage -> {
            // Simulating the receive first sizes the extraction to the target's room, so nothing
            // is pulled that the target cannot hold. Example: room 40, amount 100 and a source
            // holding 25 gives max 40, extracts 25, lands 25 and returns true.
            int max = stormlightStorage.receiveStormlight(amount, true);
            int extracted = from.getCapability(StormwardCapabilities.STORMLIGHT).map(fromStorage ->
                fromStorage.extractStormlight(max, false)
            ).orElse(0);
            return (stormlightStorage.receiveStormlight(extracted, false) > 0);
        }).orElse(false);
    }

    public static void setFull(ICapabilityProvider provider) {
        provider.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage ->
                stormlightStorage.setStormlight(stormlightStorage.getMaxStormlight()));
    }

    public static void setFull(Ingredient ingredient) {
        // Fills the stacks the ingredient yields, in place.
        for (ItemStack stack : ingredient.m_43908_()) {
            setFull(stack);
        }
    }

    public static void setFull(List<Ingredient> ingredients) {
        for (Ingredient ingredient : ingredients) {
            setFull(ingredient);
        }
    }

    public static void setFromContainerAverage(ICapabilityProvider provider, Container container) {
        provider.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage -> {
            float totalPercent = 0;
            float num = 0;
            for (int i = 0; i < container.m_6643_(); i++) {
                float percent = container.m_8020_(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .map(containerStorage -> (float) containerStorage.getStormlight() / containerStorage.getMaxStormlight())
                        .orElse(0f);
                // Slots with no fill, or no stormlight capability, are left out of the average.
                // Example: slots at 50% and 100% plus an empty one average 0.75, so a target with
                // max 200 gets 150.
                if (percent > 0) {
                    totalPercent += percent;
                    num += 1;
                }
            }
            // If no slot counted, num is 0 and 0f/0f is NaN, which the int cast turns into 0;
            // otherwise the cast truncates.
            stormlightStorage.setStormlight((int)(stormlightStorage.getMaxStormlight() * totalPercent / num));
        });
    }

    public static boolean hasStormlightStorage(ICapabilityProvider provider) {
        return provider.getCapability(StormwardCapabilities.STORMLIGHT).isPresent();
    }

    public static int getStormlight(ICapabilityProvider provider) {
        return provider.getCapability(StormwardCapabilities.STORMLIGHT).map(stormlightStorage ->
                stormlightStorage.getStormlight()
        ).orElse(0);
    }

    public static int getMaxStormlight(ICapabilityProvider provider) {
        return provider.getCapability(StormwardCapabilities.STORMLIGHT).map(stormlightStorage ->
                stormlightStorage.getMaxStormlight()
        ).orElse(0);
    }

    public static boolean isDun(ICapabilityProvider provider) {
        return provider.getCapability(StormwardCapabilities.STORMLIGHT).map(stormlightStorage ->
                stormlightStorage.isDun()
        ).orElse(true);
    }

    public static boolean isFull(ICapabilityProvider provider) {
        return provider.getCapability(StormwardCapabilities.STORMLIGHT).map(stormlightStorage ->
                stormlightStorage.isFull()
        ).orElse(false);
    }

    /**
     * A fresh stack of the item holding no stormlight, with the share tag stored on the stack so
     * it shows as dun wherever it is displayed.
     */
    public static ItemStack empty(Item item) {
        ItemStack stack = new ItemStack(item);
        stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage ->
                stormlightStorage.setStormlight(0));
        stack.m_41751_(StormlightStorageItemHelper.getShareTag(stack));
        return stack;
    }

    /**
     * Spreads a per-second cost over the 20 ticks of each second: a tick pays the whole amounts
     * the running total passes on it. Example: 30 per second pays 1 and 2 on alternate ticks, and
     * 0.5 per second pays 1 every 40 ticks.
     */
    public static int getCostForTick(float costPerSecond, int tick) {
        double perTick = costPerSecond / 20.0D;
        // Widening to long keeps tick + 1 from overflowing, and the floor differences make ticks 0
        // to n-1 together pay floor(n * perTick).
        return (int) (Math.floor((tick + 1L) * perTick) - Math.floor(tick * perTick));
    }
}
