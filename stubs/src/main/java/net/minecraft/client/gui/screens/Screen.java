// Stand-in for the host class net.minecraft.client.gui.screens.Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class Screen implements GuiEventListener, Renderable {
    protected final Component f_96539_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<NarratableEntry> narratables = new ArrayList<>();
    public final List<Renderable> f_169369_ = new ArrayList<>();
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private GuiEventListener focused;
    private boolean dragging;

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component m_96636_() { return f_96539_; }
    public List<? extends GuiEventListener> m_6702_() { return children; }

    public void m_6575_(Minecraft mc, int width, int height) {
        this.f_96541_ = mc;
        this.f_96547_ = mc.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_169413_();
        m_7856_();
    }
    public void m_6574_(Minecraft mc, int width, int height) { m_6575_(mc, width, height); }
    protected void m_7856_() { }
    public void m_86600_() { }
    public void m_7861_() { }
    public void m_7379_() { if (f_96541_ != null) f_96541_.m_91152_(null); }
    public boolean m_7043_() { return true; }
    public boolean m_6913_() { return true; }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : f_169369_) r.m_88315_(g, mouseX, mouseY, partialTick);
    }
    public void m_280273_(GuiGraphics g) { }
    public void m_280273_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { m_280273_(g); }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        f_169369_.add(widget);
        return m_7787_(widget);
    }
    protected <T extends Renderable> T m_169394_(T r) { f_169369_.add(r); return r; }
    protected <T extends GuiEventListener & NarratableEntry> T m_7787_(T widget) {
        children.add(widget);
        narratables.add(widget);
        return widget;
    }
    protected void m_169411_(GuiEventListener l) {
        if (l instanceof Renderable r) f_169369_.remove(r);
        if (l instanceof NarratableEntry n) narratables.remove(n);
        children.remove(l);
    }
    protected void m_169413_() { f_169369_.clear(); children.clear(); narratables.clear(); }

    protected void m_264313_(GuiEventListener l) { m_7522_(l); }
    public GuiEventListener m_7222_() { return focused; }
    public void m_7522_(GuiEventListener l) {
        if (focused != null) focused.m_93692_(false);
        focused = l;
        if (l != null) l.m_93692_(true);
    }
    public boolean m_7282_() { return dragging; }
    public void m_7897_(boolean d) { dragging = d; }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        for (GuiEventListener l : List.copyOf(children)) {
            if (l.m_6375_(x, y, button)) {
                m_7522_(l);
                if (button == 0) m_7897_(true);
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean m_6348_(double x, double y, int button) {
        m_7897_(false);
        return focused != null && focused.m_6348_(x, y, button);
    }
    @Override
    public boolean m_7979_(double x, double y, int button, double dx, double dy) {
        return focused != null && dragging && button == 0 && focused.m_7979_(x, y, button, dx, dy);
    }
    /**
     * Every child under the mouse is offered the scroll in turn here, while the game offers it
     * only to the first such child.
     */
    @Override
    public boolean m_6050_(double x, double y, double delta) {
        for (GuiEventListener l : children) if (l.m_5953_(x, y) && l.m_6050_(x, y, delta)) return true;
        return false;
    }
    @Override
    public boolean m_6050_(double x, double y, double scrollX, double scrollY) {
        for (GuiEventListener l : children) if (l.m_5953_(x, y) && l.m_6050_(x, y, scrollX, scrollY)) return true;
        return false;
    }
    /**
     * Escape closes the screen when allowed, but Tab and the arrow keys move no focus here, as
     * they do in the game.
     */
    @Override
    public boolean m_7933_(int key, int scan, int mods) {
        if (key == 256 && m_6913_()) { m_7379_(); return true; }
        return focused != null && focused.m_7933_(key, scan, mods);
    }
    @Override
    public boolean m_5534_(char c, int mods) { return focused != null && focused.m_5534_(c, mods); }

    /**
     * Always false here, whereas the game reports whether Control (Command on macOS) is held.
     */
    public static boolean m_96637_() { return false; }
    // Shift is held: a key mapping on a shift key (key.sneak's) is down.
    public static boolean m_96638_() {
        // The game reads both shift keys straight from the keyboard, so there a held shift with no
        // mapping on it counts too.
        for (net.minecraft.client.KeyMapping k : net.minecraft.client.KeyMapping.all())
            if (k.getKey().m_84868_() == com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM && (k.getKey().m_84873_() == 340 || k.getKey().m_84873_() == 344) && k.m_90857_()) return true;
        return false;
    }
}
