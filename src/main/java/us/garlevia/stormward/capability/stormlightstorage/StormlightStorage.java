/*
 * Plain in-memory stormlight store holding a current amount and a fixed maximum in two fields.
 * Receive and extract clamp the request against the room left or the amount held, and they change
 * the field only when not simulating. Copy moves a value through this class's NBT form, which
 * carries only the current amount.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import us.garlevia.stormward.capability.StormwardCapabilities;

public class StormlightStorage implements IStormlightStorage {

    public static final String STORMLIGHT_KEY = "Stormlight";
    int maxStormlight;
    int stormlight;

    /**
     * Starts full.
     */
    public StormlightStorage(int pMaxStormlight) {
        this(pMaxStormlight, pMaxStormlight);
    }

    public StormlightStorage(int pMaxStormlight, int pStormlight) {
        maxStormlight = pMaxStormlight;
        stormlight = pStormlight;
    }

    @Override
    public int getStormlight() {
        return stormlight;
    }

    @Override
    public void setStormlight(int pValue) {
        stormlight = pValue;
    }

    @Override
    public int getMaxStormlight() {
        return maxStormlight;
    }

    @Override
    public int receiveStormlight(int pAmount, boolean pSimulate) {
        // Room is the maximum minus the current amount. Example: max 100, holding 80, asked for 50
        // gives 20.
        int stormlightReceived = Math.min(getMaxStormlight() - getStormlight(), pAmount);
        if (!pSimulate) {
            setStormlight(getStormlight() + stormlightReceived);
        }
        return stormlightReceived;
    }

    @Override
    public int extractStormlight(int pAmount, boolean pSimulate) {
        // Yields at most what is held: holding 30 and asked for 50 gives 30.
        int stormlightExtracted = Math.min(getStormlight(), pAmount);
        if (!pSimulate) {
            setStormlight(getStormlight() - stormlightExtracted);
        }
        return stormlightExtracted;
    }

    @Override
    public void copy(ICapabilityProvider pOther) {
        pOther.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage -> {
            // Only the amount travels through the tag, so this store's maximum is unchanged.
            deserializeNBT(stormlightStorage.serializeNBT());
        });
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_(STORMLIGHT_KEY, getStormlight());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        setStormlight(nbt.m_128451_(STORMLIGHT_KEY));
    }
}
