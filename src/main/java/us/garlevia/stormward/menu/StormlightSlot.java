package us.garlevia.stormward.menu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

/**
 * A payment slot: it takes only items that can hold stormlight, since only their stormlight
 * counts toward a trade.
 */
public class StormlightSlot extends Slot {
    public StormlightSlot(Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack pStack) {
        return StormlightStorageHelper.hasStormlightStorage(pStack);
    }
}
