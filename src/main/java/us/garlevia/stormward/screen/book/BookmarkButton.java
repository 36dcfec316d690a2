/*
 * Draws a bookmark tab for one indexed part, coloured by that part's colour index, which slides
 * sideways to a target over MOVE_TIME ticks and, when pressed, sends the book to that part.
 * Callers set a target with moveTo, advance it with tick once per tick, and may snap it with
 * endMove. The slide state (startX, endX, moveTime) is shared by tick and render, and render uses
 * it to offset the drawing between ticks. setFront switches to the tall front sprite, and setZ
 * sets the depth used when drawing.
 */
package us.garlevia.stormward.screen.book;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.screen.book.part.IndexedPart;

public class BookmarkButton extends Button {
    /**
     * Six colour sprites indexed by part.getColor(), so that index must fall in 0 to 5;
     * FRONT_SPRITE keeps the same colour order.
     */
    private static final ResourceLocation[] SPRITE = new ResourceLocation[]{
            new ResourceLocation("stormward", "widget/book/red_bookmark"),
            new ResourceLocation("stormward", "widget/book/purple_bookmark"),
            new ResourceLocation("stormward", "widget/book/blue_bookmark"),
            new ResourceLocation("stormward", "widget/book/green_bookmark"),
            new ResourceLocation("stormward", "widget/book/orange_bookmark"),
            new ResourceLocation("stormward", "widget/book/pink_bookmark")
    };

    private static final ResourceLocation[] FRONT_SPRITE = new ResourceLocation[]{
            new ResourceLocation("stormward", "widget/book/red_bookmark_front"),
            new ResourceLocation("stormward", "widget/book/purple_bookmark_front"),
            new ResourceLocation("stormward", "widget/book/blue_bookmark_front"),
            new ResourceLocation("stormward", "widget/book/green_bookmark_front"),
            new ResourceLocation("stormward", "widget/book/orange_bookmark_front"),
            new ResourceLocation("stormward", "widget/book/pink_bookmark_front")
    };
    private static final int MOVE_TIME = 4;
    public static final int WIDTH = 20;
    public static final int HEIGHT = 24;
    public static final int FRONT_HEIGHT = 196;
    private final Font font;
    private final IndexedPart part;

    private int startX;
    private int endX;
    private int moveTime;
    private boolean front;
    /**
     * Depth applied on the same translate as the slide offset in render, which lets overlapping
     * bookmarks be layered.
     */
    private int z;

    public BookmarkButton(Book pBook, int pPartNum, int pX, int pY) {
        super(pX, pY, WIDTH, HEIGHT, CommonComponents.f_237098_, b -> pBook.setPart(pPartNum, true), f_252438_);
        this.font = pBook.getFont();
        // The part at pPartNum is cast to IndexedPart, so it must be one or construction throws
        // ClassCastException.
        this.part = (IndexedPart)pBook.getPart(pPartNum);
    }

    public void tick() {
        // After moveTo resets moveTime to 0, ticks 1 to 3 pass the fractions 1/4, 2/4 and 3/4 with
        // startX and endX to Mth.m_295919_ for the new x, and tick 4 calls endMove; when idle,
        // every tick falls through to endMove and keeps x at endX.
        if (++moveTime < MOVE_TIME) {
            m_252865_(Mth.m_295919_(moveTime / (float)MOVE_TIME, startX, endX));
        } else {
            endMove();
        }
        part.getIcon().tick();

    }

    public void moveTo(int pX) {
        startX = m_252754_();
        endX = pX;
        moveTime = 0;
    }

    public void endMove() {
        m_252865_(endX);
        // Making startX equal endX and moveTime equal MOVE_TIME leaves no span between start and
        // end when render works out prevX for an idle bookmark.
        startX = endX;
        moveTime = MOVE_TIME;
    }

    public void setFront(boolean pFront) {
        front = pFront;
    }

    public void setZ(int pZ) {
        z = pZ;
    }

    @Override
    public void m_87963_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85836_();
        // Smooth the movement between ticks using the previous tick's position
        int prevX = Mth.m_295919_((moveTime - 1) / (float)MOVE_TIME, startX, endX);
        // The difference between the previous tick's x and the current x is the only horizontal
        // offset; z rides on the same translate, so idle bookmarks still get their depth.
        pGuiGraphics.m_280168_().m_252880_(Mth.m_14179_(pPartialTick,prevX - m_252754_(),0), 0, z);
        if (front) {
            // The front sprite is 196 tall and drawn starting 172 above the button's y (196 - 24),
            // so its bottom edge lines up with the normal 24-high bookmark.
            pGuiGraphics.m_292816_(FRONT_SPRITE[part.getColor()], this.m_252754_(), this.m_252907_() - FRONT_HEIGHT + HEIGHT, WIDTH, FRONT_HEIGHT);
        } else {
            pGuiGraphics.m_292816_(SPRITE[part.getColor()], this.m_252754_(), this.m_252907_(), WIDTH, HEIGHT);
        }

        // The icon is drawn inside the translated pose so it slides and layers with the tab.
        part.getIcon().render(pGuiGraphics, m_252754_() + 2, m_252907_() + 2);
        pGuiGraphics.m_280168_().m_85849_();

        // The tooltip is drawn after the pop, so it ignores the slide offset, and is lifted 1000
        // in z so it sits above other bookmarks.
        if (m_274382_() && m_142518_()) {
            pGuiGraphics.m_280168_().m_85836_();
            pGuiGraphics.m_280168_().m_252880_(0,0,1000);
            pGuiGraphics.m_280557_(font, part.getTitle(), pMouseX, pMouseY);
            pGuiGraphics.m_280168_().m_85849_();
        }
    }

    @Override
    public void m_7435_(SoundManager pHandler) {
        // Overrides the inherited press sound with SoundEvents.f_11713_ at pitch 1.0.
        pHandler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
    }
}
