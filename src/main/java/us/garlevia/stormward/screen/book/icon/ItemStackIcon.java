/*
 * Shows an item stack as an icon. The "item" string is resolved to an ItemStack through Book once
 * at construction, and each render passes that stack to GuiGraphics.m_280256_ at the given
 * position.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.screen.book.Book;

public class ItemStackIcon extends Icon {

    private final ItemStack stack;

    public ItemStackIcon(Book pBook, JsonObject pElementJson) {
        this.stack = pBook.getItemStackFromString(pElementJson.get("item").getAsString());
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pX, int pY) {
        pGuiGraphics.m_280256_(this.stack, pX, pY, 0);
    }
}
