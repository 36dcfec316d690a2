/*
 * Shows an upgrade recipe as three item slots over a smithing background. A fixed template stack
 * is on the left, the current entry's base item in the middle and a fixed addition stack on the
 * right. Entries come from an upgrades key or from the element JSON itself. Object entries name
 * base and result item strings, while any other entry becomes the default entry built from fixed
 * items. The base item's id serves as the resource id for chapter lookup.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import us.garlevia.stormward.screen.book.Book;

public class NetheriteUpgradeElement extends ResourcesElement<NetheriteUpgradeElement.UpgradeData> {
    public static final ResourceLocation SMITHING_BACKGROUND_LOCATION = new ResourceLocation("stormward", "book/smithing_slots");
    /**
     * Static stacks are created once and shared by every element and entry.
     */
    private static final ItemStack TEMPLATE = new ItemStack(Items.f_265918_);
    private static final ItemStack ADDITION = new ItemStack(Items.f_42418_);

    public NetheriteUpgradeElement(Book book, JsonElement elementJson, int width, int height) {
        super(book, elementJson, width, height);
    }

    @Override
    protected String getResourceKey() {
        return "upgrades";
    }

    @Override
    protected UpgradeData loadResource(Book book, JsonElement resourceJson) {
        if (resourceJson.isJsonObject()) {
            return new UpgradeData(book, resourceJson.getAsJsonObject());
        }
        // A non-object entry carries no data, so it maps to the no-argument default entry.
        return new UpgradeData(book);
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_292816_(SMITHING_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The slots sit 18 apart, at x -26, -8 and 10, which keeps the middle item centred on the
        // origin.
        guiGraphics.m_280480_(TEMPLATE, -26, -8);
        guiGraphics.m_280480_(resource.getBase(), -8, -8);
        guiGraphics.m_280480_(ADDITION, 10, -8);
    }

    public static class UpgradeData extends ResourceData {
        protected final ResourceLocation baseId;
        private final ItemStack base;
        private final ItemStack result;

        public UpgradeData(Book book, JsonObject resourceJson) {
            super(book, resourceJson);
            // Both base and result keys are required; if either is missing, get returns null and
            // the getAsString call throws.
            this.base = book.getItemStackFromString(resourceJson.get("base").getAsString());
            this.baseId = book.getIdFromItem(base.m_41720_());
            this.result = book.getItemStackFromString(resourceJson.get("result").getAsString());
        }

        public UpgradeData(Book book) {
            super(book);
            this.base = new ItemStack(Items.f_42388_);
            // The id comes from the default base item, so default entries can still link to that
            // item's chapter.
            this.baseId = book.getIdFromItem(base.m_41720_());
            this.result = new ItemStack(Items.f_42393_);
        }

        public ItemStack getBase() {
            return base;
        }

        public ItemStack getResult() {
            return result;
        }

        @Override
        public ResourceLocation getResourceId() {
            return baseId;
        }
    }
}
