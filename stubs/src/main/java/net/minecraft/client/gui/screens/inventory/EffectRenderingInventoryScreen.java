// Stand-in for the host class net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class EffectRenderingInventoryScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    public EffectRenderingInventoryScreen(T menu, Inventory inventory, Component title) { super(menu, inventory, title); }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { render(g, mouseX, mouseY, partialTick); }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(g, mouseX, mouseY, partialTick);
        renderEffects(g, mouseX, mouseY);
    }

    /**
     * Draws nothing here; the game draws the player's active effects beside the screen.
     */
    private void renderEffects(GuiGraphics g, int mouseX, int mouseY) { }

    public boolean m_194018_() { return f_97735_ + f_97726_ + 2 + 120 <= f_96543_ || f_97735_ + f_97726_ + 2 + 32 <= f_96543_; }
}
