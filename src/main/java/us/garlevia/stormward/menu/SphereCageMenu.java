/*
 * Menu for the sphere cage block, with four item-handler slots in a 2 by 2 grid over the block
 * entity's storage, added on top of what StormwardContainerMenu sets up. It reports highstorm
 * exposure from the StormlightStorageBlockEntity and offers its container slots as the exposed
 * ones.
 */
package us.garlevia.stormward.menu;

import java.util.List;
import java.util.Objects;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightStorageBlockEntity;

public class SphereCageMenu extends StormwardContainerMenu implements IHighstormExposedMenu {

    public SphereCageMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pAdditionalData) {
        // Reads from pAdditionalData the position passed to m_7702_ in the player's level. A
        // missing block entity throws NullPointerException.
        this(pContainerId, pPlayerInventory, Objects.requireNonNull(pPlayerInventory.f_35978_.m_9236_().m_7702_(pAdditionalData.m_130135_())));
    }

    public SphereCageMenu(int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity) {
        super(StormwardMenus.SPHERE_CAGE_MENU.get(), pContainerId, pPlayerInventory, pEntity, 4, StormwardBlocks.SPHERE_CAGE.get());

        // Handler indices 0 and 1 form the top row at y 26, and 2 and 3 the bottom row at y 44.
        // Without the capability no slots are added, but the 4 passed to super stays.
        pEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            this.m_38897_(new SlotItemHandler(itemHandler, 0, 71, 26));
            this.m_38897_(new SlotItemHandler(itemHandler, 1, 89, 26));
            this.m_38897_(new SlotItemHandler(itemHandler, 2, 71, 44));
            this.m_38897_(new SlotItemHandler(itemHandler, 3, 89, 44));
        });
    }

    @Override
    public boolean isExposedToHighstorm() {
        // The cast is unchecked, so the menu needs a StormlightStorageBlockEntity; any other block
        // entity throws ClassCastException.
        return ((StormlightStorageBlockEntity)this.blockEntity).isExposedToHighstorm();
    }

    @Override
    public List<Slot> getExposedSlots() {
        return this.getContainerSlots();
    }
}
