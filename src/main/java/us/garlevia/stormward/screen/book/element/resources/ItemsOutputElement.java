/*
 * Item element that first fills its whole bounds with the shared output background. It then draws
 * the cycling items on top, using the loading and drawing inherited from the item element.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;

public class ItemsOutputElement extends ItemsElement {
    public ItemsOutputElement(Book book, JsonElement elementJson, int width, int height) {
        super(book, elementJson, width, height);
    }

    public ItemsOutputElement(Book book, List<ItemsElement.ItemData> resources, int width, int height) {
        super(book, resources, width, height);
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_292816_(OUTPUT_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }
}
