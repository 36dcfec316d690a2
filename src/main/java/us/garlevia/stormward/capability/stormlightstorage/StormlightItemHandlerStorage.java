/*
 * Presents the stacks in a provider's item handler as one stormlight store. Each operation looks
 * up the item handler capability on the provider, walks its slots in order and calls the
 * stormlight capability of each stack, adding up the results. Slots whose stack lacks that
 * capability add nothing. A provider with no item handler reads as zero amount and zero maximum,
 * and it accepts or yields nothing. The class keeps only the provider, so nothing is written to or
 * read from NBT.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.IItemHandler;

import us.garlevia.stormward.capability.StormwardCapabilities;

public class StormlightItemHandlerStorage implements IStormlightStorage {
    /**
     * Looked up on every call, so each result reflects the handler's contents at that moment.
     */
    ICapabilityProvider provider;

    public StormlightItemHandlerStorage(ICapabilityProvider pProvider) {
        provider = pProvider;
    }

    @Override
    public int receiveStormlight(int pAmount, boolean pSimulate) {
        return provider.getCapability(ForgeCapabilities.ITEM_HANDLER).map((IItemHandler itemHandler) -> {
            int received = 0;
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                // The remainder is computed before each slot, so a slot is asked only for what
                // earlier slots did not take, and once the request is met later slots are asked
                // for 0. Example: 100 requested over slots with room 30 and 200 receives 30, then
                // 70.
                int remaining = Math.max(0, pAmount - received);
                received += itemHandler.getStackInSlot(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .map(stormlightStorage -> stormlightStorage.receiveStormlight(remaining, pSimulate))
                        .orElse(0);
            }
            return received;
        }).orElse(0);
    }

    @Override
    public int receiveHighstorm(boolean pSimulate) {
        return provider.getCapability(ForgeCapabilities.ITEM_HANDLER).map((IItemHandler itemHandler) -> {
            int received = 0;
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                // Unlike receiveStormlight, no total cap is passed: each slot takes its own
                // highstorm amount, so the result can reach several times the configured value.
                received += itemHandler.getStackInSlot(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .map(stormlightStorage -> stormlightStorage.receiveHighstorm(pSimulate))
                        .orElse(0);
            }
            return received;
        }).orElse(0);
    }

    @Override
    public int extractStormlight(int pAmount, boolean pSimulate) {
        return provider.getCapability(ForgeCapabilities.ITEM_HANDLER).map((IItemHandler itemHandler) -> {
            int extracted = 0;
            // Slots are drained in order until the request is used up. The result is the sum
            // across slots.
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                // Same running remainder as in receiveStormlight: with 50 requested and slots
                // holding 20 and 40, the first yields 20 and the second 30.
                int remaining = Math.max(0, pAmount - extracted);
                extracted += itemHandler.getStackInSlot(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .map(stormlightStorage -> stormlightStorage.extractStormlight(remaining, pSimulate))
                        .orElse(0);
            }
            return extracted;
        }).orElse(0);
    }

    @Override
    public void copy(ICapabilityProvider pOther) {
        // Shares the other storage's total among the slots, as setStormlight does.
        pOther.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage -> {
            setStormlight(stormlightStorage.getStormlight());
        });
    }

    @Override
    public void setStormlight(int pValue) {
        provider.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            // The value is shared among the slots in order, each slot taking up to its own maximum.
            int[] remaining = {pValue};
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                itemHandler.getStackInSlot(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .ifPresent(stormlightStorage -> {
                            // Slots reached after the value runs out are set to 0, and any amount
                            // above the summed maxima is dropped. Example: 150 over two slots of
                            // max 100 sets 100 and 50.
                            int share = Math.min(remaining[0], stormlightStorage.getMaxStormlight());
                            stormlightStorage.setStormlight(share);
                            remaining[0] -= share;
                        });
            }
        });
    }

    @Override
    public int getStormlight() {
        return provider.getCapability(ForgeCapabilities.ITEM_HANDLER).map((IItemHandler itemHandler) -> {
            int stormlight = 0;
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                stormlight += itemHandler.getStackInSlot(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .map(stormlightStorage -> stormlightStorage.getStormlight())
                        .orElse(0);
            }
            return stormlight;
        }).orElse(0);
    }

    @Override
    public int getMaxStormlight() {
        return provider.getCapability(ForgeCapabilities.ITEM_HANDLER).map((IItemHandler itemHandler) -> {
            int maxStormlight = 0;
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                maxStormlight += itemHandler.getStackInSlot(i).getCapability(StormwardCapabilities.STORMLIGHT)
                        .map(stormlightStorage -> stormlightStorage.getMaxStormlight())
                        .orElse(0);
            }
            return maxStormlight;
        }).orElse(0);
    }

    @Override
    public CompoundTag serializeNBT() {
        // Returns an empty tag, since the stormlight lives in the slot stacks rather than here.
        return new CompoundTag();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // NO OP
    }
}
