/*
 * Defines a stormlight store with a current amount, a maximum, simulated or real receive and
 * extract, copying, and NBT persistence. The defaults build highstorm charging from a configured
 * amount. They also derive the dun and full checks from the current and maximum values.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

import us.garlevia.stormward.Config;

@AutoRegisterCapability
public interface IStormlightStorage extends INBTSerializable<CompoundTag> {
    int receiveStormlight(int pAmount, boolean pSimulate);

    default int receiveHighstorm(boolean pSimulate) {
        return receiveStormlight(Config.HIGHSTORM_STORMLIGHT.get(), pSimulate);
    }

    int extractStormlight(int pAmount, boolean pSimulate);

    void copy(ICapabilityProvider pOther);

    void setStormlight(int pValue);

    int getStormlight();

    int getMaxStormlight();

    /**
     * Dun means at or below zero, so a negative amount also counts as dun.
     */
    default boolean isDun() {
        return getStormlight() <= 0;
    }

    default boolean isFull() {
        return getStormlight() >= getMaxStormlight();
    }
}
