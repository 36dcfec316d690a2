/*
 * A book part made of an index chapter followed by the chapters listed in JSON, navigated as one
 * sequence. chapterNum 0 means the index chapter, and n means chapters entry n-1. setChapter(int,
 * boolean) is the one place that switches chapter: it flips the old chapter away and then
 * refreshes the bookmarks and button visibility. Next and previous page within the current chapter
 * first and cross into the neighbouring chapter only at its edge.
 */
package us.garlevia.stormward.screen.book.part;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.Chapter;
import us.garlevia.stormward.screen.book.chapter.IndexChapter;
import us.garlevia.stormward.screen.book.icon.Icon;

public class IndexedPart extends Part {

    /**
     * Built once in the constructor with this part, and shown whenever chapterNum is 0.
     */
    private final Chapter indexChapter;

    private final Component title;
    private final List<ResourceLocation> chapters;
    private final Icon icon;
    private final int color;

    /**
     * Null until the first setChapter or flip call, so one of those must run before tick, render,
     * navigation or flipAway.
     */
    private Chapter chapter;
    private int chapterNum;

    public IndexedPart(Book pBook, Component pTitle, JsonObject pPartJson) {
        super(pBook);

        this.title = pTitle;
        this.icon = Icon.getIconFromJson(this.book, pPartJson.getAsJsonObject("icon"));
        this.color = pPartJson.get("color").getAsInt();
        this.indexChapter = new IndexChapter(this.book, this);
        this.chapters = new ArrayList<>();
        // Each entry is a path in the book's namespace, so "intro" becomes the book namespace plus
        // intro.
        pPartJson.get("chapters").getAsJsonArray().forEach(element -> this.chapters.add(new ResourceLocation(pBook.getNamespace(), element.getAsString())));
    }

    @Override
    public boolean hasChapter(ResourceLocation pChapterId) {
        return this.chapters.contains(pChapterId);
    }

    @Override
    public void setChapter(ResourceLocation pChapterId) {
        if (this.hasChapter(pChapterId)) {
            // The +1 skips the index slot; for chapters [a, b, c], id b gives index 2. With
            // duplicate ids, indexOf picks the first.
            this.setChapter(this.chapters.indexOf(pChapterId) + 1, true);
        }
    }

    public void setChapter(int pIndex, boolean pFlipToFront) {
        if (this.chapter != null) {
            this.chapter.flipAway();
        }

        // An index of 0 or below opens the index chapter; an index above the list size makes get
        // throw.
        if (pIndex <= 0) {
            this.chapterNum = 0;
            this.chapter = this.indexChapter;
        } else {
            this.chapterNum = pIndex;
            this.chapter = this.book.getChapterFromId(this.chapters.get(this.chapterNum - 1));
        }

        // Forward moves open the new chapter at its first page, and backward moves at its last
        // page.
        if (pFlipToFront) {
            this.chapter.flipToFront();
        } else {
            this.chapter.flipToBack();
        }

        this.book.updateBookmarkPositions();
        this.book.screen.updateButtonVisibility();
    }

    @Override
    public ResourceLocation getCurrentChapter() {
        // Null while the index chapter is shown.
        return this.chapterNum <= 0 ? null : this.chapters.get(this.chapterNum - 1);
    }

    @Override
    public List<ResourceLocation> getChapters() {
        // Returns the internal list itself, so callers share it.
        return this.chapters;
    }

    @Override
    public Component getTitle() {
        return this.title;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void tick() {
        this.chapter.tick();
    }

    @Override
    public void flipToFront() {
        this.setChapter(0, true);
    }

    @Override
    public void flipToBack() {
        // Opens the last chapter at its end; with an empty list, size 0 falls back to the index
        // chapter.
        this.setChapter(this.chapters.size(), false);
    }

    @Override
    public void flipAway() {
        this.chapter.flipAway();
    }

    @Override
    public boolean hasNext() {
        // With three chapters, chapterNum 3 has no following chapter, so the result then rests on
        // the current chapter alone.
        return this.chapter.hasNext() || this.chapterNum < this.chapters.size();
    }

    @Override
    public void next() {
        if (this.chapter.hasNext()) {
            this.chapter.next();
        } else if (this.hasNext()) {
            this.setChapter(this.chapterNum + 1, true);
        }
    }

    @Override
    public boolean hasPrevious() {
        return this.chapter.hasPrevious() || this.chapterNum > 0;
    }

    @Override
    public void previous() {
        if (this.chapter.hasPrevious()) {
            this.chapter.previous();
        } else if (this.hasPrevious()) {
            // Stepping back from chapter 1 gives 0, the index chapter, opened at its back.
            this.setChapter(this.chapterNum - 1, false);
        }
    }

    @Override
    public void refresh() {
        this.chapter.refresh();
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
