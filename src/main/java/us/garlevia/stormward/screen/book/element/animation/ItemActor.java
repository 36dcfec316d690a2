/*
 * Draws an item stack from the actor's "item" string. Width and height are divided by 16, so the
 * default 16 by 16 gives factors of 1 and a width of 32 gives 2.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.screen.book.Book;

public class ItemActor extends AnimationActor {
    private final ItemStack item;

    public ItemActor(Book pBook, JsonObject pActorJson) {
        super(pActorJson);
        item = pBook.getItemStackFromString(pActorJson.get("item").getAsString());
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_252880_(-getWidth() / 2f, -getHeight() / 2f, 0);
        pGuiGraphics.m_280168_().m_85841_(getWidth() / 16f, getHeight() / 16f, getWidth() / 16f);
        pGuiGraphics.m_280480_(item, 0, 0);
    }
}
