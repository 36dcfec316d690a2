// Stand-in for the host class net.minecraft.client.gui.components.AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
    protected int f_93618_;
    protected int f_93619_;
    private int x;
    private int y;
    private Component message;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    protected float f_93625_ = 1.0F;
    private boolean focused;
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int w, int h, Component message) {
        this.x = x; this.y = y; this.f_93618_ = w; this.f_93619_ = h; this.message = message;
    }

    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public void m_252865_(int x) { this.x = x; }
    public void m_253211_(int y) { this.y = y; }
    public void m_264152_(int x, int y) { this.x = x; this.y = y; }
    public int m_5711_() { return f_93618_; }
    public int m_93694_() { return f_93619_; }
    public void m_93674_(int w) { f_93618_ = w; }
    public Component m_6035_() { return message; }
    public void m_93666_(Component m) { message = m; }
    public void m_257544_(Tooltip t) { tooltip = t; }
    public Tooltip m_278622_() { return tooltip; }
    public boolean m_198029_() { return f_93622_; }
    public boolean m_274382_() { return f_93622_ || focused; }
    public boolean m_142518_() { return f_93624_ && f_93623_; }
    @Override public boolean m_93696_() { return focused; }
    @Override public void m_93692_(boolean f) { focused = f; }

    /**
     * Drawing sets the hover flag and calls m_87963_ but never shows the tooltip set by m_257544_,
     * unlike the game, which refreshes the tooltip on each render.
     */
    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
        m_87963_(g, mouseX, mouseY, partialTick);
    }
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { }
    protected void m_168797_(NarrationElementOutput out) { }
    public void m_168817_(NarrationElementOutput out) { m_168797_(out); }

    public void m_5716_(double mouseX, double mouseY) { }
    public void m_7691_(double mouseX, double mouseY) { }
    protected void m_7212_(double mouseX, double mouseY, double dx, double dy) { }
    /**
     * Empty here, while the game plays the button click sound through the sound manager it is
     * given.
     */
    public void m_7435_(SoundManager sounds) { }
    protected boolean m_7972_(int button) { return button == 0; }
    protected boolean m_93680_(double mouseX, double mouseY) {
        return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }
    @Override public boolean m_5953_(double mouseX, double mouseY) { return m_93680_(mouseX, mouseY); }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (f_93623_ && f_93624_ && m_7972_(button) && m_93680_(mouseX, mouseY)) {
            m_7435_(net.minecraft.client.Minecraft.m_91087_().m_91106_());
            m_5716_(mouseX, mouseY);
            return true;
        }
        return false;
    }
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (m_7972_(button)) { m_7691_(mouseX, mouseY); return true; }
        return false;
    }
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dx, double dy) {
        if (m_7972_(button)) { m_7212_(mouseX, mouseY, dx, dy); return true; }
        return false;
    }
}
