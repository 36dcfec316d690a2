/*
 * Builds the menu for a basket block entity: four slots from its item-handler capability in a 2x2
 * grid, plus highstorm exposure read from the block entity. The buffer constructor finds the
 * entity and hands off to the main constructor.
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

public class BasketMenu extends StormwardContainerMenu implements IHighstormExposedMenu {

  public BasketMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pAdditionalData) {
    // Throws NullPointerException when no block entity is found from pAdditionalData, so a menu is
    // never built without one.
    this(pContainerId, pPlayerInventory, Objects.requireNonNull(pPlayerInventory.f_35978_.m_9236_().m_7702_(pAdditionalData.m_130135_())));
  }

  public BasketMenu(int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity) {
    super(StormwardMenus.BASKET_MENU.get(), pContainerId, pPlayerInventory, pEntity, 4, StormwardBlocks.BASKET.get());
    // Four basket slots in a 2x2 grid
    pEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
      // Indices 0 and 1 form the top row at y 26, and 2 and 3 the bottom row at y 44, with columns
      // 18 pixels apart at x 71 and 89; without the capability no basket slots are added.
      this.m_38897_(new SlotItemHandler(itemHandler, 0, 71, 26));
      this.m_38897_(new SlotItemHandler(itemHandler, 1, 89, 26));
      this.m_38897_(new SlotItemHandler(itemHandler, 2, 71, 44));
      this.m_38897_(new SlotItemHandler(itemHandler, 3, 89, 44));
    });
  }

  @Override
  public boolean isExposedToHighstorm() {
    // Requires the block entity to be a StormlightStorageBlockEntity, or the cast throws
    // ClassCastException.
    return ((StormlightStorageBlockEntity)this.blockEntity).isExposedToHighstorm();
  }

  @Override
  public List<Slot> getExposedSlots() {
    return this.getContainerSlots();
  }
}
