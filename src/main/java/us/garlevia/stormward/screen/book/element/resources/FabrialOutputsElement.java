/*
 * Shows a fabrial recipe's outputs: a primary item and an optional secondary item stacked below
 * it, each linked to its chapter. It is not built from JSON. The constructor passes an empty list
 * and loadResource returns null, so its data comes from elsewhere. hasSecondaryItem picks the
 * layout for the background, rendering and widgets. With a secondary item it uses the two-slot
 * texture and manages its own two buttons. Otherwise it draws a single centred slot and leaves
 * widgets to the superclass.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;

public class FabrialOutputsElement extends ResourcesElement<FabrialOutputsElement.FabrialOutputData> {

    public static final ResourceLocation FABRIAL_OUTPUT_BACKGROUND_LOCATION =
            new ResourceLocation("stormward", "book/fabrial_output_slots");

    public static final int ITEM_WIDTH = 16;

    public static final int ITEM_HEIGHT = 16;

    /**
     * Two 16-pixel items plus a 4-pixel gap: 16 * 2 + 4 = 36.
     */
    public static final int ELEMENT_HEIGHT = ITEM_HEIGHT * 2 + 4;

    private ChapterButton primaryButton;

    private ChapterButton secondaryButton;

    public FabrialOutputsElement(Book book) {
        super(book, new ArrayList<>(), ITEM_WIDTH, ELEMENT_HEIGHT);
    }

    @Override
    protected FabrialOutputData loadResource(Book book, JsonElement json) {
        return null;
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (hasSecondaryItem())
            guiGraphics.m_292816_(FABRIAL_OUTPUT_BACKGROUND_LOCATION, getX(), getY(),
                    ITEM_WIDTH, ELEMENT_HEIGHT);
        else
            guiGraphics.m_292816_(OUTPUT_BACKGROUND_LOCATION, getX(), getY() + 10, ITEM_WIDTH, ITEM_HEIGHT);
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (hasSecondaryItem()) {
            // The primary item spans y -18 to -2 and the secondary item spans y 2 to 18, leaving
            // the 4-pixel gap at the centre. -ITEM_WIDTH / 2 = -8 centres each item horizontally.
            guiGraphics.m_280480_(resource.getPrimaryStack(), -ITEM_WIDTH / 2, -ITEM_HEIGHT - 2);
            guiGraphics.m_280480_(resource.getSecondaryStack(), -ITEM_WIDTH / 2, 2);
        } else
            guiGraphics.m_280480_(resource.getPrimaryStack(), -ITEM_WIDTH / 2, -ITEM_HEIGHT / 2);
    }

    @Override
    public void addWidgets() {
        if (hasSecondaryItem()) {
            if (resource != null) {
                if (canAddWidget(book, resource.getChapterId()))
                    primaryButton = book.addWidget(new ChapterButton(book, resource.getChapterId(),
                            getX(), getY(), ITEM_WIDTH, ITEM_HEIGHT));
                if (canAddWidget(book, resource.getSecondaryChapterId()))
                    secondaryButton = book.addWidget(new ChapterButton(book, resource.getSecondaryChapterId(),
                            getX(), getY() + ITEM_HEIGHT + 4, ITEM_WIDTH, ITEM_HEIGHT));
            }
        } else
            super.addWidgets();
    }

    @Override
    public void removeWidgets() {
        if (hasSecondaryItem()) {
            // A button field stays null if canAddWidget refused that button, so each one is
            // checked before removal.
            if (primaryButton != null)
                book.removeWidget(primaryButton);
            if (secondaryButton != null)
                book.removeWidget(secondaryButton);
        } else
            super.removeWidgets();
    }

    public boolean hasSecondaryItem() {
        return getResource() != null && getResource().hasSecondaryItem();
    }


    public static class FabrialOutputData extends ResourcesElement.ResourceData {

        protected final ResourceLocation primaryId;

        protected final ItemStack primaryStack;

        protected final ResourceLocation secondaryId;

        protected final ItemStack secondaryStack;

        public FabrialOutputData(Book book, ItemStack primaryStack, ItemStack secondaryStack) {
            super(book);

            this.primaryStack = primaryStack;
            primaryId = book.getIdFromItem(this.primaryStack.m_41720_());
            this.secondaryStack = secondaryStack;
            // A null secondary stack gives a null id. hasSecondaryItem also treats a stack for
            // which m_41619_() is true as absent.
            secondaryId = this.secondaryStack != null ? book.getIdFromItem(this.secondaryStack.m_41720_()) : null;
        }

        public ItemStack getPrimaryStack() {
            return primaryStack;
        }

        public ItemStack getSecondaryStack() {
            return secondaryStack;
        }

        public boolean hasSecondaryItem() {
            return secondaryStack != null && !secondaryStack.m_41619_();
        }

        @Override
        public ResourceLocation getResourceId() {
            return primaryId;
        }

        public ResourceLocation getSecondaryChapterId() {
            // The secondary id is passed straight to the book's chapter lookup, even when it is
            // null.
            return book.getChapterForResource(secondaryId);
        }
    }
}
