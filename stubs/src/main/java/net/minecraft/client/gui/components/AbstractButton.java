// Stand-in for the host class net.minecraft.client.gui.components.AbstractButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int w, int h, Component message) { super(x, y, w, h, message); }

    public void m_5691_() { }
    @Override public void m_5716_(double mouseX, double mouseY) { m_5691_(); }
    /**
     * Presses silently here; the game plays the click sound first.
     */
    @Override public boolean m_7933_(int key, int scan, int mods) {
        if (f_93623_ && f_93624_ && (key == 257 || key == 32 || key == 335)) { m_5691_(); return true; }
        return false;
    }
}
