/*
 * Wraps one chapter as a part. The id is stored and the chapter is resolved through Book once at
 * construction. Every navigation, tick, render and click call is passed straight to that chapter.
 * Unlike IndexedPart, it has no index page, so paging stops at the chapter's own first and last
 * pages.
 */
package us.garlevia.stormward.screen.book.part;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.Chapter;

public class SingleChapterPart extends Part {

    private final ResourceLocation chapterId;
    private final Chapter chapter;

    public SingleChapterPart(Book pBook, ResourceLocation pChapterId) {
        super(pBook);

        this.chapterId = pChapterId;
        this.chapter = pBook.getChapterFromId(this.chapterId);
    }

    @Override
    public boolean hasChapter(ResourceLocation pChapterId) {
        // Objects.equals makes a null argument match only when the stored id is also null, rather
        // than throwing.
        return Objects.equals(pChapterId, this.chapterId);
    }

    @Nullable
    @Override
    public ResourceLocation getCurrentChapter() {
        // Always the stored id, whatever page is shown, since the part never leaves its one
        // chapter.
        return this.chapterId;
    }

    @Override
    public List<ResourceLocation> getChapters() {
        // A one-element immutable list; List.of throws if chapterId is null.
        return List.of(this.chapterId);
    }

    @Override
    public void tick() {
        this.chapter.tick();
    }

    @Override
    public void flipToFront() {
        this.chapter.flipToFront();
    }

    @Override
    public void flipToBack() {
        this.chapter.flipToBack();
    }

    @Override
    public void flipAway() {
        this.chapter.flipAway();
    }

    @Override
    public boolean hasNext() {
        return this.chapter.hasNext();
    }

    @Override
    public void next() {
        this.chapter.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.chapter.hasPrevious();
    }

    @Override
    public void previous() {
        this.chapter.previous();
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.chapter.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    public boolean mouseClicked(double pX, double pY, int pButton) {
        return this.chapter.mouseClicked(pX, pY, pButton);
    }
}
