/*
 * Shows one soulcaster item, marked full through StormlightStorageHelper, on the output
 * background. The current essence's name is centred beneath it. Entries are built in code as
 * SoulcasterEssenceData, each holding an essence and its styled label. loadResource maps any JSON
 * entry to the smoke essence. Every entry links to the soulcaster recipes chapter whatever its
 * essence.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.screen.book.Book;

public class SoulcasterEssencesElement extends ResourcesElement<SoulcasterEssencesElement.SoulcasterEssenceData> {
    /**
     * One stack serves every entry; only the label changes as entries cycle.
     */
    private final ItemStack soulcaster = new ItemStack(StormwardItems.SOULCASTER.get());

    public SoulcasterEssencesElement(Book book, List<SoulcasterEssenceData> resources, int width, int height) {
        super(book, resources, width, height);
        // The stack is filled once here, before any rendering.
        StormlightStorageHelper.setFull(soulcaster);
    }

    @Override
    protected String getResourceKey() {
        return "fabrials";
    }

    @Override
    protected SoulcasterEssenceData loadResource(Book book, JsonElement resourceJson) {
        return new SoulcasterEssenceData(book);
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_292816_(OUTPUT_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280480_(soulcaster, -8, -8);
        // The x position of minus half the text width centres the label on the item, and y 14
        // places it below the item, which spans -8 to 8. The colour is 0.
        guiGraphics.m_280614_(book.getFont(), resource.text, -book.getFont().m_92852_(resource.text) / 2, 14, 0, false);
    }

    public static class SoulcasterEssenceData extends ResourceData {
        protected final Essence essence;
        protected final Component text;

        public SoulcasterEssenceData(Book book) {
            this(book, Essence.SMOKE);
        }

        public SoulcasterEssenceData(Book book, Essence essence) {
            super(book);
            this.essence = essence;
            // The label is the translated item.stormward.soulcaster.<name> key, styled from
            // Book.STYLE combined with a value taken from the essence's own style.
            this.text = Component.m_237115_("item.stormward.soulcaster." + essence.getName()).m_130948_(Book.STYLE.m_131148_(essence.getStyle().m_131135_()));
        }

        @Override
        public ResourceLocation getChapterId() {
            // This override bypasses the chapter_id and resource-id lookup in ResourceData.
            return SoulcasterRecipesElement.SOULCASTER_CHAPTER_ID;
        }
    }
}
