/*
 * A 20 by 20 tile that opens a chapter, drawn with one of two sprites and, if the chapter's JSON
 * names an icon, with that icon inset by 2 pixels. The icon is read from the chapter file at
 * construction, and the owner must call tick for it to be ticked.
 */
package us.garlevia.stormward.screen.book.chapter;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.icon.Icon;

public class IndexButton extends ChapterButton {
    private static final ResourceLocation SPRITE = new ResourceLocation("stormward", "widget/book/chapter");
    private static final ResourceLocation HIGHLIGHTED_SPRITE = new ResourceLocation("stormward", "widget/book/chapter_highlighted");
    public static final int WIDTH = 20;
    public static final int HEIGHT = 20;
    private final Icon icon;

    public IndexButton(Book book, ResourceLocation pChapterId, int pX, int pY) {
        super(book, pChapterId, pX, pY, WIDTH, HEIGHT);
        // The chapter id is given the "chapters/" prefix through m_246208_ before lookup, and the
        // JSON found there must be an object.
        JsonObject chapterJson = book.getJsonFromId(pChapterId.m_246208_("chapters/")).getAsJsonObject();
        // icon stays null when there is no "icon" key, which is why tick and render check for it.
        icon = chapterJson.has("icon") ? Icon.getIconFromJson(book, chapterJson.getAsJsonObject("icon")): null;
    }

    public void tick() {
        if (icon != null) {
            icon.tick();
        }
    }

    @Override
    public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85836_();
        // Everything drawn here, including the tooltip drawn by super, is lifted 50 in z and
        // popped together at the end.
        pGuiGraphics.m_280168_().m_252880_(0,0,50);
        pGuiGraphics.m_292816_(m_198029_() ? HIGHLIGHTED_SPRITE : SPRITE, this.m_252754_(), this.m_252907_(), WIDTH, HEIGHT);
        if (icon != null) {
            icon.render(pGuiGraphics, m_252754_() + 2, m_252907_() + 2);
        }
        super.m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        pGuiGraphics.m_280168_().m_85849_();
    }
}
