/*
 * A chapter that lays out an indexed part's chapters as a grid of IndexButton tiles, ROWS by
 * COLUMNS per page and two pages per spread, with the first spread's right page one column short.
 * Buttons exist only for the current spread. Chapter.setSpread calls removeWidgets, which
 * unregisters and clears them, and then addWidgets, which creates the tiles for both pages and
 * registers each with the book.
 */
package us.garlevia.stormward.screen.book.chapter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.part.IndexedPart;

public class IndexChapter extends Chapter {
    private static final int ROWS = 5;
    private static final int COLUMNS = 4;
    public final IndexedPart part;
    public List<IndexButton> buttons;

    public IndexChapter(Book pBook, IndexedPart pPart) {
        super(pBook, pPart.getTitle());
        this.part = pPart;
        buttons = new ArrayList<>();
    }

    @Override
    public int getNumSpreads() {
        // The first spread's right page has one column fewer
        int firstSpreadCount = ROWS * COLUMNS * 2 - ROWS;
        // Spread 0 holds 35 chapters and each later spread holds 40, so a part with up to 35
        // chapters has one spread.
        return 1 + Math.max(0, Mth.m_184652_(part.getChapters().size() - firstSpreadCount, ROWS * COLUMNS * 2));
    }

    @Override
    public void tick() {
        for (IndexButton button : buttons) {
            button.tick();
        }
    }

    @Override
    protected void addWidgets() {
        addWidgetsForPage(true);
        addWidgetsForPage(false);
    }

    private void addWidgetsForPage(boolean pIsLeft) {
        int xOffset = pIsLeft ? LEFT_PAGE_X : RIGHT_PAGE_X;
        int yOffset = BODY_Y;
        int width = WIDTH;
        int columns = COLUMNS;
        // On spread 0 the right page gives up one tile slot: it starts 20 further right at 161, is
        // 95 wide and has three columns.
        if (spread == 0 && !pIsLeft) {
            xOffset += IndexButton.WIDTH;
            width -= IndexButton.WIDTH;
            columns--;
        }
        // For the left page, the spare width is 115 - 80 = 35 and the spare height is 154 - 28 -
        // 100 = 26, so the margin is min(11, 6) = 6 and the grid is offset 8 across and 1 down,
        // starting at 25, 29.
        int spareWidth = width - IndexButton.WIDTH * columns;
        int spareHeight = HEIGHT - yOffset - IndexButton.HEIGHT * ROWS;

        // Using the same margin in both directions keeps the spacing even; the leftover space is
        // split on both sides so the grid is centred.
        int margin = Math.min(spareWidth / (columns - 1), spareHeight / (ROWS - 1));
        xOffset += (spareWidth - margin * (columns - 1)) / 2;
        yOffset += (spareHeight - margin * (ROWS - 1)) / 2;

        List<ResourceLocation> chapters = part.getChapters();
        int start = ROWS * COLUMNS * (spread * 2 + (pIsLeft ? 0 : 1));
        // Account for the missing column on the first spread
        if (spread > 0) {
            // One column of ROWS tiles, so spread 1's left page starts at 40 - 5 = 35.
            start -= ROWS;
        }
        // A short final page stops at the chapter count, and a page past the end adds no buttons.
        int end = Math.min(start + ROWS * columns, chapters.size());
        for (int i = 0; start + i < end; ++i) {
            // Tiles fill each row left to right, so with four columns index 5 lands in row 1,
            // column 1.
            int x = xOffset + (i % columns) * (IndexButton.WIDTH + margin);
            int y = yOffset + (i / columns) * (IndexButton.HEIGHT + margin);
            buttons.add(book.addWidget(new IndexButton(book, chapters.get(start + i), x, y)));
        }
    }

    @Override
    protected void removeWidgets() {
        for (IndexButton button : buttons) {
            book.removeWidget(button);
        }
        buttons.clear();
    }
}
