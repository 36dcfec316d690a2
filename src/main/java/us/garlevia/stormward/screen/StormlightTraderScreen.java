package us.garlevia.stormward.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import us.garlevia.stormward.menu.StormlightTraderMenu;

/**
 * The true spren's trade: the item on offer sits under the result slot, which fills once the
 * stormlight paid, shown against the cost, is enough.
 */
public class StormlightTraderScreen extends StormwardScreen<StormlightTraderMenu> {
  private static final ResourceLocation STORMLIGHT_TRADER_LOCATION = new ResourceLocation("stormward", "textures/gui/container/stormlight_trader.png");

  public StormlightTraderScreen(StormlightTraderMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
    super(pMenu, pPlayerInventory, pTitle);
  }

  protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
    int i = (this.f_96543_ - this.f_97726_) / 2;
    int j = (this.f_96544_ - this.f_97727_) / 2;
    pGuiGraphics.m_280218_(STORMLIGHT_TRADER_LOCATION, i, j, 0, 0, this.f_97726_, this.f_97727_);
    // The trade item comes with the open packet, so it is empty until that arrives.
    pGuiGraphics.m_280480_(this.f_97732_.getTradeItem(), i + 124, j + 49);
  }

  protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    super.m_280003_(pGuiGraphics, pMouseX, pMouseY);
    // Under the payment slots, e.g. "40 / 60" while 20 more stormlight is needed.
    pGuiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.f_97732_.getStormlight() + " / " + this.f_97732_.getTradeCost()), 30, 65, 4210752, false);
  }
}
