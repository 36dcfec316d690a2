/*
 * Draws the container screen for a Chull entity, using the vanilla horse texture and sprites. The
 * entity's own state decides which slot sprites appear and how wide the chest area is. m_88315_
 * saves the mouse position in xMouse and yMouse before calling super, so that when m_7286_ later
 * draws the entity with InventoryScreen.m_274545_, it uses those saved coordinates.
 */
package us.garlevia.stormward.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.menu.ChullMenu;

public class ChullScreen extends AbstractContainerScreen<ChullMenu> {
  private static final ResourceLocation SADDLE_SLOT_SPRITE = new ResourceLocation("container/horse/saddle_slot");
  private static final ResourceLocation CHEST_SLOTS_SPRITE = new ResourceLocation("container/horse/chest_slots");
  private static final ResourceLocation HORSE_INVENTORY_LOCATION = new ResourceLocation("textures/gui/container/horse.png");

  /**
   * This is the entity passed to the constructor. Its m_5446_ supplies the title, and its state is
   * read on every background draw.
   */
  private final Chull chull;
  private float xMouse;
  private float yMouse;

  public ChullScreen(ChullMenu pMenu, Inventory pPlayerInventory, Chull pChull) {
    super(pMenu, pPlayerInventory, pChull.m_5446_());
    this.chull = pChull;
  }

  protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
    int xx = (this.f_96543_ - this.f_97726_) / 2;
    int yy = (this.f_96544_ - this.f_97727_) / 2;
    pGuiGraphics.m_280218_(HORSE_INVENTORY_LOCATION, xx, yy, 0, 0, this.f_97726_, this.f_97727_);

    if (this.chull.m_6741_()) {
      // The offset yy + 35 - 18 works out to yy + 17, one 18-pixel slot above 35.
      pGuiGraphics.m_292816_(SADDLE_SLOT_SPRITE, xx + 7, yy + 35 - 18, 18, 18);
    }

    if (this.chull.hasChest()) {
      // The chest area is 18 pixels per column wide, so 5 columns give 90, the full width of the
      // 90 by 54 sprite. It is always 54 high, which is three rows.
      pGuiGraphics.m_294122_(CHEST_SLOTS_SPRITE, 90, 54, 0, 0, xx + 79, yy + 17, this.chull.getInventoryColumns() * 18, 54);
    }

    InventoryScreen.m_274545_(pGuiGraphics, xx + 26, yy + 18, xx + 78, yy + 70, 17, 0.0F, this.xMouse, this.yMouse, this.chull);
  }

  @Override
  public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
    // These are stored as floats for the m_274545_ call made in m_7286_.
    xMouse = (float) pMouseX;
    yMouse = (float) pMouseY;
    super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
  }
}
