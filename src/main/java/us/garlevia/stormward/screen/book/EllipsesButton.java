/*
 * Stands for a run of parts that do not get their own bookmarks: hovering lists the title of every
 * part in the range, and pressing opens the first part of the range. setRange has to be called
 * before use, since firstPartNum starts at 0 and the title list starts empty.
 */
package us.garlevia.stormward.screen.book;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class EllipsesButton extends Button {
    private static final ResourceLocation SPRITE = new ResourceLocation("stormward", "widget/book/bookmark_ellipses");
    public static final int WIDTH = 20;
    public static final int HEIGHT = 20;
    private final Book book;
    private final List<Component> titles = new ArrayList<>();
    private int firstPartNum;

    protected EllipsesButton(Book pBook, final int pX, final int pY) {
        // The press action is empty because m_5691_ is overridden below and reads firstPartNum at
        // press time.
        super(pX, pY, WIDTH, HEIGHT, CommonComponents.f_237098_, b -> {}, f_252438_);
        this.book = pBook;
    }

    @Override
    public void m_5691_() {
        book.setPart(firstPartNum, true);
    }

    public void setRange(int start, int end) {
        firstPartNum = start;
        titles.clear();
        // Both directions work and both ends are included: setRange(4, 7) lists parts 4, 5, 6, 7
        // and setRange(7, 4) lists 7, 6, 5, 4; equal ends take the else branch and list one title.
        // Pressing always goes to start.
        if (start < end) {
            for (int i = start; i <= end; i++) {
                titles.add(book.getPart(i).getTitle());
            }
        } else {
            for (int i = start; i >= end; i--) {
                titles.add(book.getPart(i).getTitle());
            }
        }
    }

    @Override
    public void m_87963_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_292816_(SPRITE, this.m_252754_(), this.m_252907_(), WIDTH, HEIGHT);

        if (m_274382_() && m_142518_()) {
            pGuiGraphics.m_280168_().m_85836_();
            // Raised 1000 in z so the title list draws above neighbouring widgets.
            pGuiGraphics.m_280168_().m_252880_(0,0,1000);
            pGuiGraphics.m_280677_(book.getFont(), titles, Optional.empty(), pMouseX, pMouseY);
            pGuiGraphics.m_280168_().m_85849_();
        }
    }
}
