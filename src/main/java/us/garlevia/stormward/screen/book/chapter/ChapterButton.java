/*
 * A button that opens a chapter by id: pressing calls the book's setChapter with that id. It draws
 * nothing itself except the chapter's title as a tooltip when m_274382_ holds, which leaves the
 * visible sprite to subclasses, and it plays its own press sound.
 */
package us.garlevia.stormward.screen.book.chapter;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.screen.book.Book;

public class ChapterButton extends Button {
    private final Font font;
    private final Component chapterTitle;

    public ChapterButton(Book pBook, ResourceLocation pChapterId, int pX, int pY, int pWidth, int pHeight) {
        super(pX, pY, pWidth, pHeight, CommonComponents.f_237098_, (b) -> pBook.setChapter(pChapterId), Button.f_252438_);
        font = pBook.getFont();
        chapterTitle = pBook.getChapterTitle(pChapterId);
    }

    @Override
    public void m_87963_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        if (this.m_274382_()) {
            pGuiGraphics.m_280557_(font, chapterTitle, pMouseX, pMouseY);
        }
    }

    @Override
    public void m_7435_(SoundManager pHandler) {
        // Replaces the inherited press sound with SoundEvents.f_11713_ at pitch 1.0, the same
        // sound the bookmarks use.
        pHandler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
    }
}
