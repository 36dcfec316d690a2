/*
 * Base class for block-backed menus. The constructor checks the player inventory against the slot
 * count with m_38869_, then adds 27 main-inventory slots and 9 hotbar slots. Player slots are
 * therefore menu indexes 0–35, and any block slots a subclass adds after this constructor follow
 * from 36 onward. numItemSlots sets both the shift-click ranges and the getContainerSlots view,
 * and m_6875_ checks the player against the block entity's level, position and block.
 */
package us.garlevia.stormward.menu;

import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StormwardContainerMenu extends AbstractContainerMenu {
  protected final BlockEntity blockEntity;
  /**
   * This must equal the number of slots a subclass adds after this constructor, or the 36 +
   * numItemSlots ranges point at the wrong slots.
   */
  private final int numItemSlots;
  private final Block block;

  protected StormwardContainerMenu(@Nullable MenuType<?> pMenuType, int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity, int pNumItemSlots, Block block) {
    super(pMenuType, pContainerId);
    this.blockEntity = pEntity;
    this.numItemSlots = pNumItemSlots;
    this.block = block;

    m_38869_(pPlayerInventory, pNumItemSlots);

    addPlayerInventory(pPlayerInventory);
    addPlayerHotbar(pPlayerInventory);
  }

  protected void addPlayerInventory(Inventory playerInventory) {
    for (int k = 0; k < 3; ++k) {
      for (int l = 0; l < 9; ++l) {
        // The inventory index l + k*9 + 9 skips hotbar indexes 0–8, and the rows sit 18 pixels
        // apart starting at y 84.
        m_38897_(new Slot(playerInventory, l + k * 9 + 9, 8 + l * 18, 84 + k * 18));
      }
    }
  }

  protected void addPlayerHotbar(Inventory playerInventory) {
    for (int i1 = 0; i1 < 9; ++i1) {
      m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
    }
  }

  /**
   * Block slots empty into 0–35 with the last argument true. Other stacks try the block slots when
   * their own slot's m_5857_ accepts them; if that move fails, or is not tried, they swap between
   * the main inventory and the hotbar.
   */
  public @NotNull ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
    ItemStack itemStack = ItemStack.f_41583_;
    Slot slot = this.f_38839_.get(pIndex);
    if (slot.m_6657_()) {
      ItemStack slotStack = slot.m_7993_();
      itemStack = slotStack.m_41777_();
      // With numItemSlots 2, indexes 36 and 37 are block slots, and they empty into 0–35 filling
      // from the end.
      if (pIndex >= 36 && pIndex < 36 + numItemSlots) {
        if (!this.m_38903_(slotStack, 0, 36, true)) {
          return ItemStack.f_41583_;
        }

        slot.m_40234_(slotStack, itemStack);
      } else if (slot.m_5857_(itemStack) && this.m_38903_(slotStack, 36, 36 + numItemSlots, false)) {
        // Moved into the block slots.
      } else if (pIndex >= 0 && pIndex < 27) {
        if (!this.m_38903_(slotStack, 27, 36, false)) {
          return ItemStack.f_41583_;
        }
      } else if (pIndex >= 27 && pIndex < 36) {
        if (!this.m_38903_(slotStack, 0, 27, false)) {
          return ItemStack.f_41583_;
        }
      } else if (!this.m_38903_(slotStack, 0, 36, false)) {
        return ItemStack.f_41583_;
      }

      // The slot is updated before the no-movement check, so an unchanged stack is still written
      // back before the empty result is returned.
      if (slotStack.m_41619_()) {
        slot.m_269060_(ItemStack.f_41583_);
      } else {
        slot.m_6654_();
      }

      if (slotStack.m_41613_() == itemStack.m_41613_()) {
        return ItemStack.f_41583_;
      }

      slot.m_142406_(pPlayer, slotStack);
    }

    return itemStack;
  }

  @Override
  public boolean m_6875_(@NotNull Player pPlayer) {
    // With no level the method returns false, so the menu is reported invalid.
    if (blockEntity.m_58904_() != null) {
      return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()), pPlayer, block);
    }
    return false;
  }

  public List<Slot> getContainerSlots() {
    // This is a view over the block slots, and it needs at least 36 + numItemSlots slots to exist.
    return this.f_38839_.subList(36, 36 + numItemSlots);
  }
}
