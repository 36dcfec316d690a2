/*
 * Abstract base for book parts, holding the shared Book. It supplies defaults for a part with no
 * chapters: hasChapter is false, setChapter and refresh do nothing, the current chapter is null,
 * the chapter list is empty and immutable, the title comes from Component.m_237119_, and
 * mouseClicked returns false. Only tick is left abstract here.
 */
package us.garlevia.stormward.screen.book.part;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.IFlippable;

public abstract class Part implements IFlippable {

    protected final Book book;

    public Part(Book pBook) {
        this.book = pBook;
    }

    public boolean hasChapter(ResourceLocation pChapterId) {
        return false;
    }

    public void setChapter(ResourceLocation pChapterId) {}

    @Nullable
    public ResourceLocation getCurrentChapter() {
        return null;
    }

    public List<ResourceLocation> getChapters() {
        return List.of();
    }

    public Component getTitle() {
        return Component.m_237119_();
    }

    public abstract void tick();

    public void refresh() {}

    public boolean mouseClicked(double pX, double pY, int pButton) { return false; }

}
