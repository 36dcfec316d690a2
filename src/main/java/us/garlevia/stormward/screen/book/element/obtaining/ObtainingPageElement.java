/*
 * Lays out an obtaining panel as a row of three parts: a left resource element, an arrow with a
 * tool icon beneath it, and a right resource element. The constructor reads each side from the
 * JSON under keys that subclasses name, then calls initElements. setX and setY position the
 * children. Ticks, rendering, clicks and widget calls are passed on to both sides. setX must run
 * before render or getToolX, since arrowX is only set there.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;
import us.garlevia.stormward.screen.book.element.resources.ResourcesElement;

public abstract class ObtainingPageElement<T extends ResourcesElement<?>, S extends ResourcesElement<?>> extends PageElement {

    public static final ResourceLocation OBTAINING_ARROW_LOCATION = new ResourceLocation("stormward", "book/obtaining_arrow");

    protected static final int ARROW_WIDTH = 24;
    protected static final int ARROW_HEIGHT = 14;

    protected static final int TOOL_WIDTH = 12;
    protected static final int TOOL_HEIGHT = 12;

    protected static final int DEFAULT_LEFT_WIDTH = 54;
    protected static final int DEFAULT_LEFT_HEIGHT = 54;

    protected static final int DEFAULT_RIGHT_WIDTH = 16;
    protected static final int DEFAULT_RIGHT_HEIGHT = 16;

    /**
     * Both sides are built inside this superclass constructor, so they exist before any subclass
     * constructor body runs.
     */
    protected final T leftElement;
    protected final S rightElement;

    private int arrowX;

    public ObtainingPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);

        // JsonObject.get returns null for a missing key, and the create methods receive that null
        // as is. Left is created first, then right, then initElements runs. So initElements may
        // use both sides, but not subclass fields set by initializers or constructors, since those
        // have not run yet.
        leftElement = createLeftElement(pBook, pElementJson.get(getLeftKey()));
        rightElement = createRightElement(pBook, pElementJson.get(getRightKey()));

        initElements();
    }

    protected String getLeftKey() {
        return "left";
    }

    protected String getRightKey() {
        return "right";
    }

    protected abstract T createLeftElement(Book pBook, JsonElement pElementJson);

    protected void initElements() {
    }

    protected abstract S createRightElement(Book pBook, JsonElement pElementJson);

    @Override
    public void setX(int pX) {
        super.setX(pX);

        // Centers left, arrow and right as one row. For example, with width 120, left 54 and right
        // 16, the row totals 94 and the margin is 13. The left then sits at pX+13, the arrow at
        // pX+67 and the right at pX+91. A row wider than the element gives a negative margin and
        // overflows both edges.
        int width = leftElement.getWidth() + ARROW_WIDTH + rightElement.getWidth();
        int margin = (getWidth() - width) / 2;

        leftElement.setX(pX + margin);
        arrowX = leftElement.getX() + leftElement.getWidth();

        rightElement.setX(arrowX + ARROW_WIDTH);
    }

    @Override
    public void setY(int pY) {
        super.setY(pY);

        // Each side is centered vertically on its own, so sides of different heights still share a
        // center line.
        leftElement.setY(pY + (getHeight() - leftElement.getHeight()) / 2);
        rightElement.setY(pY + (getHeight() - rightElement.getHeight()) / 2);
    }

    @Override
    public void tick() {
        super.tick();

        leftElement.tick();
        rightElement.tick();
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        // Each icon is drawn between a save and a restore of the pose, shifted to its slot. This
        // lets renderArrowIcon and renderToolIcon draw at (0, 0) and keeps any scaling they apply
        // local. The children are drawn afterwards, on top of the icons.
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(getArrowX(), getArrowY(), 0);
        renderArrowIcon(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        pGuiGraphics.m_280168_().m_85849_();

        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(getToolX(), getToolY(), 0);
        renderToolIcon(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        pGuiGraphics.m_280168_().m_85849_();

        leftElement.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        rightElement.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    protected int getArrowX() {
        return arrowX;
    }

    protected int getArrowY() {
        // The arrow sits above the tool, and the 26-pixel pair is centered vertically. With height
        // 54, the arrow starts at getY()+14 and the tool at getY()+28.
        return getY() + (getHeight() - ARROW_HEIGHT - TOOL_HEIGHT) / 2;
    }

    protected void renderArrowIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick){
        pGuiGraphics.m_292816_(OBTAINING_ARROW_LOCATION, 0, 0, ARROW_WIDTH, ARROW_HEIGHT);
    }

    protected int getToolX() {
        // Centers the 12-pixel tool under the 24-pixel arrow, 6 pixels right of arrowX.
        return arrowX + (ARROW_WIDTH - TOOL_WIDTH) / 2;
    }

    protected int getToolY() {
        return getY() + (getHeight() - ARROW_HEIGHT - TOOL_HEIGHT) / 2 + ARROW_HEIGHT;
    }

    protected abstract void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick);

    @Override
    public boolean mouseClicked(double pX, double pY, int pButton) {
        // The left side gets the click first, then the right, then the base class. The first one
        // to return true stops the rest.
        return leftElement.mouseClicked(pX, pY, pButton) || rightElement.mouseClicked(pX, pY, pButton) || super.mouseClicked(pX, pY, pButton);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();

        leftElement.addWidgets();
        rightElement.addWidgets();
    }

    @Override
    public void removeWidgets() {
        super.removeWidgets();

        leftElement.removeWidgets();
        rightElement.removeWidgets();
    }
}
