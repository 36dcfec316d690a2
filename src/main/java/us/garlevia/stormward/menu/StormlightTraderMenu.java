/*
 * Builds the trading screen for one trader. It has three payment slots and a result slot backed by
 * a StormlightTraderContainer, followed by 27 main-inventory and 9 hotbar slots, so menu indexes
 * are 0–2 payment, 3 result, 4–30 inventory and 31–39 hotbar. Shift-clicks route stacks between
 * those ranges, and container changes trigger a recount of the sell item. Closing the menu clears
 * the trader's trading player and, on the server side, gives the payment items back or drops them.
 * Accessors pass the stormlight total and the trade details through to the container and the
 * trader.
 */
package us.garlevia.stormward.menu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.stormlighttrader.ClientStormlightTrader;
import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;

public class StormlightTraderMenu extends AbstractContainerMenu {
  public static final int INPUT_NUM = 3;
  private final IStormlightTrader trader;
  private final StormlightTraderContainer tradeContainer;

  public StormlightTraderMenu(int pContainerId, Inventory pPlayerInventory) {
    // This constructor does not receive a trader, so it builds a new ClientStormlightTrader from
    // the inventory's player field.
    this(pContainerId, pPlayerInventory, new ClientStormlightTrader(pPlayerInventory.f_35978_));
  }

  public StormlightTraderMenu(int pContainerId, Inventory pPlayerInventory, IStormlightTrader pTrader) {
    super(StormwardMenus.STORMLIGHT_TRADER_MENU.get(), pContainerId);
    trader = pTrader;
    tradeContainer = new StormlightTraderContainer(pTrader);

    for (int k = 0; k < INPUT_NUM; k++) {
      // Payment slots sit 18 pixels apart starting at x 30, which puts them at 30, 48 and 66.
      m_38897_(new StormlightSlot(tradeContainer, k, 30 + k * 18, 45));
    }
    // The result slot uses container index INPUT_NUM, which is 3 and matches the container's
    // result slot, and it becomes menu index 3.
    m_38897_(new StormlightTraderResultSlot(pPlayerInventory.f_35978_, pTrader, tradeContainer, INPUT_NUM, 124, 49));

    // Player inventory slots
    for (int k = 0; k < 3; ++k) {
      for (int l = 0; l < 9; ++l) {
        // The inventory index l + k*9 + 9 skips the hotbar indexes 0–8, so k=1 and l=2 gives 20.
        m_38897_(new Slot(pPlayerInventory, l + k * 9 + 9, 8 + l * 18, 84 + k * 18));
      }
    }
    // Player hotbar slots
    for (int i1 = 0; i1 < 9; ++i1) {
      m_38897_(new Slot(pPlayerInventory, i1, 8 + i1 * 18, 142));
    }
  }

  public @NotNull ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
    ItemStack itemStack = ItemStack.f_41583_;
    Slot slot = this.f_38839_.get(pIndex);
    if (slot.m_6657_()) {
      ItemStack slotStack = slot.m_7993_();
      itemStack = slotStack.m_41777_();
      // A result stack goes into 4–39, filling from the end because the last argument is true, and
      // m_40234_ is then given the after and before stacks.
      if (pIndex == INPUT_NUM) {
        if (!this.m_38903_(slotStack, 4, 40, true)) {
          return ItemStack.f_41583_;
        }
        slot.m_40234_(slotStack, itemStack);
      } else if (pIndex > INPUT_NUM && pIndex < 40) {
        if (!this.m_38903_(slotStack, 0, 4, false)) {
          if (pIndex < 31) {
            if (!this.m_38903_(slotStack, 31, 40, false)) {
              return ItemStack.f_41583_;
            }
          } else if (!this.m_38903_(slotStack, 4, 31, false)) {
            return ItemStack.f_41583_;
          }
        }
      } else if (!this.m_38903_(slotStack, 4, 40, false)) {
        return ItemStack.f_41583_;
      }
      // An unchanged count means nothing moved, so an empty stack is returned and m_142406_ is not
      // reached.
      if (slotStack.m_41613_() == itemStack.m_41613_()) {
        return ItemStack.f_41583_;
      }
      slot.m_142406_(pPlayer, slotStack);
      // After the result is taken, whatever is left of its stack is added to the player's
      // inventory through m_150079_.
      if (pIndex == INPUT_NUM && !slotStack.m_41619_()) {
        pPlayer.m_150109_().m_150079_(slotStack);
      }
      if (slotStack.m_41619_()) {
        slot.m_269060_(ItemStack.f_41583_);
      } else {
        slot.m_6654_();
      }
    }
    return itemStack;
  }

  public boolean m_6875_(@NotNull Player pPlayer) {
    return trader.getTradingPlayer() == pPlayer;
  }

  @Override
  public void m_6199_(@NotNull Container pInventory) {
    // The sell item is recounted before the base class handles the change.
    tradeContainer.updateSellItem();
    super.m_6199_(pInventory);
  }

  public boolean m_5882_(@NotNull ItemStack pStack, @NotNull Slot pSlot) {
    return false;
  }

  public void m_6877_(Player pPlayer) {
    super.m_6877_(pPlayer);
    // The trading player is cleared on both sides before any items are handled.
    trader.setTradingPlayer(null);
    if (!trader.isClientSide()) {
      // Dead players, and server players for whom m_9232_ is true, have their payment stacks
      // dropped. Other server players get them back in their inventory. Client-side traders skip
      // both, and slot 3 is in neither loop.
      if (!pPlayer.m_6084_() || pPlayer instanceof ServerPlayer && ((ServerPlayer) pPlayer).m_9232_()) {
        for (int i = 0; i < INPUT_NUM; i++) {
          this.dropItemInSlot(pPlayer, i);
        }
      } else {
        if (pPlayer instanceof ServerPlayer) {
          for (int i = 0; i < INPUT_NUM; i++) {
            this.returnItemInSlot(pPlayer, i);
          }
        }
      }
    }
  }

  private void dropItemInSlot(Player pPlayer, int pSlot) {
    ItemStack itemstack = tradeContainer.m_8016_(pSlot);
    if (!itemstack.m_41619_()) {
      pPlayer.m_36176_(itemstack, false);
    }
  }

  private void returnItemInSlot(Player pPlayer, int pSlot) {
    pPlayer.m_150109_().m_150079_(tradeContainer.m_8016_(pSlot));
  }

  public int getStormlight() {
    return tradeContainer.getStormlight();
  }

  public ItemStack getTradeItem() {
    return trader.getTradeItem();
  }

  public int getTradeCost() {
    return trader.getTradeCost();
  }

  public void setTrade(ItemStack pItem, int pCost) {
    trader.setTrade(pItem, pCost);
  }
}
