package us.garlevia.stormward.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.NotNull;

/**
 * Base for the mod's container screens: subclasses draw their background, and the tooltip of the
 * hovered slot is drawn over everything.
 */
public abstract class StormwardScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {

  public StormwardScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
    super(pMenu, pPlayerInventory, pTitle);
  }

  @Override
  public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
    super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
  }
}
