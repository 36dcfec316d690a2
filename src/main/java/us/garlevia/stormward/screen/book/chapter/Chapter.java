/*
 * Base for a book chapter shown as one or more two-page spreads. It tracks the current spread
 * index and draws the chapter title on the left page. Every spread change goes through setSpread,
 * which removes the old spread's widgets, stores the index, lets subclasses rebuild their page
 * state in updateSpread, then adds widgets for the new spread; flipping, stepping and refresh all
 * route there. A title too wide for the page is cut once at construction and shown in full as a
 * tooltip.
 */
package us.garlevia.stormward.screen.book.chapter;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.IFlippable;

public abstract class Chapter implements IFlippable {
    public static final int LEFT_PAGE_X = 17;
    public static final int RIGHT_PAGE_X = 141;
    public static final int TITLE_Y = 14;
    public static final int BODY_Y = 28;
    public static final int WIDTH = 115;
    public static final int HEIGHT = 154;
    private static final Component ELLIPSES = Component.m_237113_("...").m_130948_(Book.STYLE);
    protected final Book book;
    private final Component title;
    private final Component shortenedTitle;
    protected int spread;

    public Chapter(Book pBook, Component pTitle) {
        book = pBook;
        title = pTitle;

        // The title is measured once here; shortenedTitle stays null when it fits in 115 pixels,
        // and renderTitle uses that null to choose centred or truncated drawing.
        if (book.getFont().m_92852_(title) <= WIDTH) {
            shortenedTitle = null;
        } else {
            // Cut to 115 pixels minus the width of the ellipsis so the added "..." still fits; the
            // result is plain text given the title's top-level style.
            String text = book.getFont().m_92854_(pTitle, WIDTH - book.getFont().m_92852_(ELLIPSES)).getString() + ELLIPSES.getString();
            shortenedTitle = Component.m_237113_(text).m_130948_(pTitle.m_7383_());
        }
    }

    public int getNumSpreads() {
        return 1;
    }

    public void setSpread(int pIndex) {
        // The order matters: widgets are removed while the old spread is still current and are
        // added only after updateSpread has set up the new one.
        removeWidgets();
        spread = pIndex;
        updateSpread();
        addWidgets();
    }

    protected void updateSpread() {
    }

    abstract public void tick();

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        renderTitle(pGuiGraphics, pMouseX, pMouseY);
    }
    public boolean mouseClicked(double pX, double pY, int pButton) {
        return false;
    }

    @Override
    public void flipToFront() {
        setSpread(0);
    }

    @Override
    public void flipToBack() {
        // For example, a chapter with three spreads opens on index 2 when entered from the back.
        setSpread(getNumSpreads() - 1);
    }

    @Override
    public void flipAway() {
        // Widgets are removed but spread is kept, so refresh or a later flip can rebuild them.
        removeWidgets();
    }

    public void refresh() {
        // Rebuilds the widgets for the current spread without moving to another one.
        setSpread(spread);
    }

    protected void addWidgets() {}

    protected void removeWidgets() {}

    @Override
    public boolean hasNext() {
        // With a single spread, hasNext and hasPrevious are both false, so next and previous do
        // nothing.
        return spread < getNumSpreads() - 1;
    }

    @Override
    public void next() {
        if (hasNext()) {
            setSpread(spread + 1);
        }
    }

    @Override
    public boolean hasPrevious() {
        return spread > 0;
    }

    @Override
    public void previous() {
        if (hasPrevious()) {
            setSpread(spread - 1);
        }
    }

    /**
     * The title always sits on the left page, from LEFT_PAGE_X to LEFT_PAGE_X + WIDTH (17 to 132).
     * When centered, a 55-pixel title starts at 17 + (115 - 55) / 2 = 47.
     */
    protected void renderTitle(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        if (shortenedTitle == null) {
            pGuiGraphics.m_280614_(book.getFont(), title, LEFT_PAGE_X + (WIDTH - book.getFont().m_92852_(title)) / 2, TITLE_Y, Book.TITLE_COLOR.m_131265_(), false);
        } else {
            // The truncated title is drawn left-aligned at 17 rather than centred, because it
            // already fills nearly the full width.
            pGuiGraphics.m_280614_(book.getFont(), shortenedTitle, LEFT_PAGE_X, TITLE_Y, Book.TITLE_COLOR.m_131265_(), false);
            // Show the full title as a tooltip when hovering the shortened one
            if (pMouseX >= LEFT_PAGE_X && pMouseX < LEFT_PAGE_X + WIDTH && pMouseY >= TITLE_Y && pMouseY < TITLE_Y + book.getFont().f_92713_) {
                pGuiGraphics.m_280557_(book.getFont(), title, pMouseX, pMouseY);
            }
        }
    }
}
