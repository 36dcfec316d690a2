// Stand-in for the host class net.minecraft.client.gui.components.ImageButton.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class ImageButton extends Button {
    protected final WidgetSprites f_290334_;

    public ImageButton(int x, int y, int w, int h, WidgetSprites sprites, OnPress onPress) { this(x, y, w, h, sprites, onPress, net.minecraft.network.chat.Component.m_237119_()); }
    public ImageButton(int x, int y, int w, int h, WidgetSprites sprites, OnPress onPress, Component message) {
        super(x, y, w, h, message, onPress, f_252438_);
        this.f_290334_ = sprites;
    }

    @Override
    public void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.m_292816_(f_290334_.m_295557_(f_93623_, m_274382_()), m_252754_(), m_252907_(), f_93618_, f_93619_);
    }
}
