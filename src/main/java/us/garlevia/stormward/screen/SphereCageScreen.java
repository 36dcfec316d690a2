/*
 * Draws the sphere cage background texture centered on screen. Everything else comes from
 * StormwardScreen.
 */
package us.garlevia.stormward.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import us.garlevia.stormward.menu.SphereCageMenu;

public class SphereCageScreen extends StormwardScreen<SphereCageMenu> {
  private static final ResourceLocation SPHERE_CAGE_LOCATION = new ResourceLocation("stormward", "textures/gui/container/sphere_cage.png");

  public SphereCageScreen(SphereCageMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
    super(pMenu, pPlayerInventory, pTitle);
  }

  protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
    // This centers f_97726_ within f_96543_, so 400 and 176 give 112. The vertical position is
    // done the same way with f_96544_ and f_97727_.
    int xx = (f_96543_ - f_97726_) / 2;
    int yy = (f_96544_ - f_97727_) / 2;
    pGuiGraphics.m_280218_(SPHERE_CAGE_LOCATION, xx, yy, 0, 0, f_97726_, f_97727_);
  }
}
