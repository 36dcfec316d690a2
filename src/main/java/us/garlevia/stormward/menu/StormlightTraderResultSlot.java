/*
 * Output slot of the trading screen, which players can take from but never place into. The count
 * taken is tallied in removeCount, passed with the player's level to the stack's m_41678_, and
 * then reset to zero. Once a take finishes, the trader gets notifyTrade, and every container slot
 * below this slot's index, meaning the payment slots, has its stormlight capability set to zero. A
 * later recount therefore sees no stormlight in those stacks.
 */
package us.garlevia.stormward.menu;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;

public class StormlightTraderResultSlot extends Slot {
  private final Player player;
  private final IStormlightTrader trader;
  private final StormlightTraderContainer container;
  private int removeCount;

  public StormlightTraderResultSlot(Player pPlayer, IStormlightTrader pTrader, StormlightTraderContainer pContainer, int pSlot, int pX, int pY) {
    super(pContainer, pSlot, pX, pY);
    this.player = pPlayer;
    this.trader = pTrader;
    this.container = pContainer;
  }

  public boolean m_5857_(@NotNull ItemStack pStack) {
    return false;
  }

  public @NotNull ItemStack m_6201_(int pAmount) {
    if (this.m_6657_()) {
      // Only what can actually leave is counted, so asking for 64 from a stack of 10 adds 10.
      this.removeCount += Math.min(pAmount, this.m_7993_().m_41613_());
    }

    return super.m_6201_(pAmount);
  }

  protected void m_7169_(@NotNull ItemStack pStack, int pAmount) {
    this.removeCount += pAmount;
    this.m_5845_(pStack);
  }

  protected void m_5845_(ItemStack pStack) {
    pStack.m_41678_(this.player.m_9236_(), this.player, this.removeCount);
    this.removeCount = 0;
  }

  public void m_142406_(@NotNull Player pPlayer, @NotNull ItemStack pStack) {
    this.m_5845_(pStack);
    trader.notifyTrade();
    // Drains the stormlight from each payment stack.
    for (int i = 0; i < this.getSlotIndex(); i++) {
      container.m_8020_(i).getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(capability -> {
        capability.setStormlight(0);
      });
    }
  }
}
