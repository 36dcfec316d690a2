/*
 * Resource element that cycles through item stacks, read from an items key or straight from the
 * element JSON. Each entry is either an object with an item field or a bare item string. Each
 * stack is drawn centred on the element's centre point at the data's scale, which defaults to 2.
 * When a count is set, a label is drawn in front of the item: a single count right-aligned at the
 * slot's edge, or a min-max range centred horizontally.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.screen.book.Book;

public class ItemsElement extends ResourcesElement<ItemsElement.ItemData> {
    public ItemsElement(Book book, JsonElement elementJson, int width, int height) {
        super(book, elementJson, width, height);
    }

    public ItemsElement(Book book, List<ItemData> resources, int width, int height) {
        super(book, resources, width, height);
    }

    @Override
    protected String getResourceKey() {
        return "items";
    }

    @Override
    protected ItemData loadResource(Book book, JsonElement resourceJson) {
        if (resourceJson.isJsonObject()) {
            return new ItemData(book, resourceJson.getAsJsonObject());
        }
        // Any non-object entry is taken as an item string for Book.getItemStackFromString and gets
        // default scale, offsets and a count of 1.
        return new ItemData(book, resourceJson.getAsString());
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // -8,-8 centres the 16-pixel item on the origin that render has moved to.
        guiGraphics.m_280480_(resource.getStack(), -8, -8);
        // The label is skipped only when min equals max and is at most 1. For example, count 3
        // shows "3", and min 1 with max 4 shows "1-4".
        if (resource.getMin() != resource.getMax() || resource.getMin() > 1) {
            guiGraphics.m_280168_().m_85836_();
            // The label is offset 200 on Z relative to the item so it draws in front of it.
            guiGraphics.m_280168_().m_252880_(0, 0, 200);
            String count = Integer.toString(resource.getMin());
            // The single count ends at x 9, just past the item's right edge at 8; a text width of
            // 6 gives x 3.
            int x = 9 - book.getFont().m_92895_(count);
            // If min is greater than max, this branch is skipped and the single-count text and
            // position are kept.
            if (resource.getMin() < resource.getMax()) {
                count = resource.getMin() + "-" + resource.getMax();
                // Halving the width centres the range text on x 0.
                x = -book.getFont().m_92895_(count) / 2;
            }
            // Drawn in white at y 1, just under the item's centre.
            guiGraphics.m_280056_(book.getFont(), count, x, 1, 0xFFFFFF, true);
            guiGraphics.m_280168_().m_85849_();
        }
    }

    public static class ItemData extends ResourceData {
        protected final ResourceLocation itemId;
        protected final ItemStack stack;

        public ItemData(Book book, JsonObject itemJson) {
            super(book, itemJson);
            this.stack = book.getItemStackFromString(itemJson.get("item").getAsString());
            // The id feeds getResourceId, which ResourceData.getChapterId uses when no chapter_id
            // is given.
            this.itemId = book.getIdFromItem(stack.m_41720_());
        }

        public ItemData(Book book, String itemString) {
            super(book);
            this.stack = book.getItemStackFromString(itemString);
            this.itemId = book.getIdFromItem(stack.m_41720_());
        }

        /**
         * Id and stack are taken as given and not checked against each other.
         */
        public ItemData(Book book, ResourceLocation itemId, ItemStack stack) {
            super(book);
            this.itemId = itemId;
            this.stack = stack;
        }

        @Override
        protected float getDefaultScale() {
            return 2;
        }

        public ItemStack getStack() {
            return stack;
        }

        @Override
        public ResourceLocation getResourceId() {
            return itemId;
        }
    }
}
