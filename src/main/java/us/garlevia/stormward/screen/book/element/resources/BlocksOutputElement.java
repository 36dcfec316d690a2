package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;

/**
 * Same as BlocksElement, but with the output background behind the block.
 */
public class BlocksOutputElement extends BlocksElement {
    public BlocksOutputElement(Book book, JsonElement elementJson, int width, int height) {
        super(book, elementJson, width, height);
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws the output background sprite over the whole element, as ItemsOutputElement does.
        guiGraphics.m_292816_(OUTPUT_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }
}
