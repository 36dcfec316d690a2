/*
 * Holds four item stacks for a trader. Slots 0–2 take payment and slot 3 shows the trader's item.
 * Whenever a payment slot is set or loses items, updateSellItem sums the stormlight of the three
 * payment stacks through StormlightStorageHelper and caches the total. It then fills slot 3 with
 * the trade item when that total reaches trader.getTradeCost(), and empties it otherwise. The
 * trader also decides which player m_6542_ accepts.
 */
package us.garlevia.stormward.menu;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;

public class StormlightTraderContainer implements Container {
  /**
   * Indexes 0–2 are payment and index 3 is the result, and isPaymentSlot and updateSellItem both
   * depend on this layout.
   */
  private final NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(4, ItemStack.f_41583_);
  private final IStormlightTrader trader;
  private int stormlight;

  public StormlightTraderContainer(IStormlightTrader pTrader) {
    trader = pTrader;
  }

  public int m_6643_() {
    return this.itemStacks.size();
  }

  public boolean m_7983_() {
    for(ItemStack itemstack : this.itemStacks) {
      if (!itemstack.m_41619_()) {
        return false;
      }
    }

    return true;
  }

  public @NotNull ItemStack m_8020_(int pSlot) {
    return this.itemStacks.get(pSlot);
  }

  public @NotNull ItemStack m_7407_(int pSlot, int pAmount) {
    ItemStack slotStack = this.itemStacks.get(pSlot);
    // The result slot is always taken whole
    if (pSlot == 3 && !slotStack.m_41619_()) {
      return ContainerHelper.m_18969_(this.itemStacks, pSlot, slotStack.m_41613_());
    }

    ItemStack extractedSlotStack = ContainerHelper.m_18969_(this.itemStacks, pSlot, pAmount);
    if (!extractedSlotStack.m_41619_() && isPaymentSlot(pSlot)) {
      updateSellItem();
    }

    return extractedSlotStack;
  }

  public @NotNull ItemStack m_8016_(int pSlot) {
    return ContainerHelper.m_18966_(this.itemStacks, pSlot);
  }

  public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
    this.itemStacks.set(pSlot, pStack);
    // The stack is stored first and then trimmed in place, so a stack larger than m_6893_ ends up
    // in the list at the smaller count.
    if (!pStack.m_41619_() && pStack.m_41613_() > this.m_6893_()) {
      pStack.m_41764_(this.m_6893_());
    }

    // When updateSellItem writes slot 3 through this method there is no further recount, because
    // only indexes below 3 trigger one.
    if (isPaymentSlot(pSlot)) {
      updateSellItem();
    }
  }

  public void m_6596_() {
    updateSellItem();
  }

  public boolean m_6542_(@NotNull Player pPlayer) {
    return this.trader.getTradingPlayer() == pPlayer;
  }

  public void m_6211_() {
    this.itemStacks.clear();
  }

  private boolean isPaymentSlot(int pSlot) {
    return pSlot < 3;
  }

  public void updateSellItem() {
    stormlight = 0;
    for (int i = 0; i < 3; i++) {
      stormlight += StormlightStorageHelper.getStormlight(this.itemStacks.get(i));
    }
    // Payment stacks holding 40, 30 and 0 make 70, so a cost of 70 shows the result and a cost of
    // 71 clears it.
    if (stormlight >= trader.getTradeCost()) {
      m_6836_(3, trader.getTradeItem().m_41777_());
    } else {
      m_6836_(3, ItemStack.f_41583_);
    }
  }

  public int getStormlight() {
    return stormlight;
  }
}
