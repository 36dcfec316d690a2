// Stand-in for the host class net.minecraft.client.gui.screens.recipebook.RecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;

import java.util.Iterator;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.crafting.RecipeHolder;

public class RecipeBookComponent implements Renderable, GuiEventListener, NarratableEntry {
    public static final WidgetSprites f_291154_ = new WidgetSprites(null, null);
    protected final GhostRecipe f_100269_ = new GhostRecipe();
    protected RecipeBookMenu<?> f_100271_;
    protected Minecraft f_100272_;
    private int width;
    private int height;
    private int xOffset;
    private boolean widthTooNarrow;
    private boolean visible;
    private boolean focused;

    public void m_100309_(int width, int height, Minecraft mc, boolean widthTooNarrow, RecipeBookMenu<?> menu) {
        this.f_100272_ = mc;
        this.width = width;
        this.height = height;
        this.f_100271_ = menu;
        this.widthTooNarrow = widthTooNarrow;
        this.xOffset = widthTooNarrow ? 0 : 86;
    }

    public int m_181401_(int width, int imageWidth) {
        return m_100385_() && !widthTooNarrow ? 177 + (width - imageWidth - 200) / 2 : (width - imageWidth) / 2;
    }
    public void m_100384_() { visible = !visible; }
    public boolean m_100385_() { return visible; }
    public void m_100386_() { }
    public void m_100387_() { }
    /**
     * Any non-null slot clears the ghost recipe here; the game's component first checks that the
     * slot index lies inside the menu's crafting grid, and then also refreshes its stacked
     * contents.
     */
    public void m_6904_(Slot slot) { if (slot != null) f_100269_.m_100140_(); }
    public boolean m_100297_(double mouseX, double mouseY, int left, int top, int w, int h, int button) {
        if (!m_100385_()) return true;
        boolean outsideMain = mouseX < left || mouseY < top || mouseX >= left + w || mouseY >= top + h;
        boolean outsideBook = left - 147 < mouseX && mouseX < left && top < mouseY && mouseY < top + h;
        // The game's check also returns false while the selected recipe tab is hovered; this stub
        // leaves the tab out.
        return outsideMain && !outsideBook;
    }

    public void m_7173_(RecipeHolder<?> recipe, List<Slot> slots) { f_100269_.m_100147_(recipe); }
    public <T> void m_135408_(int width, int height, int outputSlot, RecipeHolder<?> recipe, Iterator<T> ingredients, int maxAmount) { }
    public void m_280128_(GuiGraphics g, int left, int top, boolean offset, float partialTick) { }
    public void m_280545_(GuiGraphics g, int left, int top, int mouseX, int mouseY) { }

    @Override public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { }
    @Override public boolean m_6375_(double x, double y, int button) { return false; }
    @Override public void m_93692_(boolean f) { focused = f; }
    @Override public boolean m_93696_() { return focused; }
}
