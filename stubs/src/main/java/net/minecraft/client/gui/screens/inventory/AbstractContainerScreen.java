// Stand-in for the host class net.minecraft.client.gui.screens.inventory.AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_;
    protected int f_97729_;
    protected int f_97730_;
    protected int f_97731_;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected Slot f_97734_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override public T m_6262_() { return f_97732_; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }
    public int getXSize() { return f_97726_; }
    public int getYSize() { return f_97727_; }
    public Slot getSlotUnderMouse() { return f_97734_; }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_7286_(g, partialTick, mouseX, mouseY);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_((float) f_97735_, (float) f_97736_, 0.0F);
        m_280003_(g, mouseX, mouseY);
        g.m_280168_().m_85849_();
    }

    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) { }
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        g.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
        g.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 4210752, false);
    }
    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) { }
    protected boolean m_6774_(int x, int y, int w, int h, double mouseX, double mouseY) {
        double mx = mouseX - f_97735_;
        double my = mouseY - f_97736_;
        return mx >= x - 1 && mx < x + w + 1 && my >= y - 1 && my < y + h + 1;
    }
    protected boolean m_7467_(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + f_97726_ || mouseY >= top + f_97727_;
    }
    // A click: a widget of the screen takes it first; else a left or right click on a slot, or outside the screen (m_7467_,
    // slot -999), is a slot click: QUICK_MOVE while shift is held and nothing is carried, else PICKUP.
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        if (button != 0 && button != 1) return false;
        Slot slot = findSlot(mouseX, mouseY);
        int slotId = slot != null ? slot.f_40219_ : m_7467_(mouseX, mouseY, f_97735_, f_97736_, button) ? AbstractContainerMenu.f_150391_ : -1;
        boolean quick = slot != null && m_96638_() && f_97732_.m_142621_().m_41619_();
        if (slotId != -1) m_6597_(slot, slotId, button, quick ? ClickType.QUICK_MOVE : ClickType.PICKUP);
        return true;
    }
    // The slot at that place of the screen: the first whose 16×16 square holds it (m_6774_).
    public Slot findSlot(double mouseX, double mouseY) {
        for (Slot s : f_97732_.f_38839_) if (s.m_6659_() && m_6774_(s.f_40220_, s.f_40221_, 16, 16, mouseX, mouseY)) return s;
        return null;
    }
    // A slot clicked: the game mode takes the click to the client's menu and the server's.
    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) {
        f_96541_.f_91072_.handleInventoryMouseClick(f_97732_.f_38840_, slot != null ? slot.f_40219_ : slotId, button, type, f_96541_.f_91074_);
    }
    // Closing the screen (the Escape key) closes the player's menu, which the server is told of.
    @Override public void m_7379_() {
        if (f_96541_ != null && f_96541_.f_91074_ != null) f_96541_.f_91074_.closeContainer();
        super.m_7379_();
    }
    protected void m_181908_() { }
    @Override public void m_86600_() { m_181908_(); }
    @Override public boolean m_7043_() { return false; }
}
