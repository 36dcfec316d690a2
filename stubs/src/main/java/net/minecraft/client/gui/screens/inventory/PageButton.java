// Stand-in for the host class net.minecraft.client.gui.screens.inventory.PageButton.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.sounds.SoundManager;

public class PageButton extends Button {
    private final boolean isForward;
    private final boolean playTurnSound;

    public PageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) {
        super(x, y, 23, 13, net.minecraft.network.chat.Component.m_237119_(), onPress, f_252438_);
        this.isForward = isForward;
        this.playTurnSound = playTurnSound;
    }

    public boolean isForward() { return isForward; }
    /**
     * Silent here; the game plays the page-turn sound when playTurnSound is set.
     */
    @Override public void m_7435_(SoundManager sounds) { }
    @Override public void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { }
}
