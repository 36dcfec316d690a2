/*
 * Draws the basket menu's background texture centred in the window.
 */
package us.garlevia.stormward.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import us.garlevia.stormward.menu.BasketMenu;

public class BasketScreen extends StormwardScreen<BasketMenu> {
  private static final ResourceLocation BASKET_LOCATION = new ResourceLocation("stormward", "textures/gui/container/basket.png");

  public BasketScreen(BasketMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
    super(pMenu, pPlayerInventory, pTitle);
  }

  protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
    // Centring halves the spare width: 256 minus 176 leaves 80, so i is 40, and an odd difference
    // rounds down.
    int i = (this.f_96543_ - this.f_97726_) / 2;
    int j = (this.f_96544_ - this.f_97727_) / 2;
    // The texture is drawn at the screen area's own size, f_97726_ by f_97727_, from position (i,
    // j).
    pGuiGraphics.m_280218_(BASKET_LOCATION, i, j, 0, 0, this.f_97726_, this.f_97727_);
  }
}
