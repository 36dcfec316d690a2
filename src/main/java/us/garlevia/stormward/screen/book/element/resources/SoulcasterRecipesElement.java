/*
 * Draws one book element pairing a fabrial item with a soulcaster item over the fabrial recipes
 * background, and can add a chapter button for each. The fabrial is loaded from the element JSON
 * under the "fabrials" key, either as a full JSON object or as an item string, and kept in the
 * parent's resource field. The soulcaster is one shared stack built here. addWidgets and
 * removeWidgets must be paired by the caller, since the buttons are only held in two fields.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;

public class SoulcasterRecipesElement extends ResourcesElement<SoulcasterRecipesElement.FabrialData> {
    public static final ResourceLocation SOULCASTER_CHAPTER_ID = new ResourceLocation("stormward", "items/soulcaster");
    /**
     * Created once per element and drawn on every frame, so anything done to it in the constructor
     * shows in each render.
     */
    private final ItemStack soulcaster = new ItemStack(StormwardItems.SOULCASTER.get());
    private ChapterButton fabrialButton;
    private ChapterButton soulcasterButton;

    public SoulcasterRecipesElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);

        // Runs once, on the stack every later render reuses, so the soulcaster icon never changes
        // between frames.
        StormlightStorageHelper.setFull(soulcaster);
    }

    @Override
    protected String getResourceKey() {
        return "fabrials";
    }

    @Override
    protected FabrialData loadResource(Book pBook, JsonElement pResourceJson) {
        // The object form carries full item data. Anything else is read through getAsString and
        // handed on as an item string.
        if(pResourceJson.isJsonObject()) {
            return new FabrialData(pBook, pResourceJson.getAsJsonObject());
        }
        else {
            return new FabrialData(pBook, pResourceJson.getAsString());
        }
    }

    @Override
    protected void renderBackground(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Reuses FabrialRecipesElement's background location, drawn at this element's position and
        // stretched to its full width and height.
        pGuiGraphics.m_292816_(FabrialRecipesElement.FABRIAL_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    protected void renderResource(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Keep these two offsets in step with the ones in addWidgets (-8, -26 for the fabrial and
        // -18, 10 for the soulcaster), or a button will no longer line up with its icon.
        pGuiGraphics.m_280480_(resource.getStack(), -8, -26);
        pGuiGraphics.m_280480_(soulcaster, -18, 10);
    }

    @Override
    public void addWidgets() {
        // The fabrial button needs a loaded resource for its chapter id, while the soulcaster
        // button always uses the fixed chapter id. canAddWidget decides for each chapter on its
        // own.
        if(resource != null && canAddWidget(book, resource.getChapterId())) {
            // Corner coordinates are converted to ints before the fixed offsets are added. Each
            // button is 18 by 18.
            fabrialButton = book.addWidget(new ChapterButton(book, resource.getChapterId(), Mth.m_14107_(getCornerX()) - 8, Mth.m_14107_(getCornerY()) - 26, 18, 18));
        }
        if(canAddWidget(book, SOULCASTER_CHAPTER_ID)) {
            soulcasterButton = book.addWidget(new ChapterButton(book, SOULCASTER_CHAPTER_ID, Mth.m_14107_(getCornerX()) - 18, Mth.m_14107_(getCornerY()) + 10, 18, 18));
        }
    }

    @Override
    public void removeWidgets() {
        // A button field is only set when addWidgets added that button, so each can still be null
        // here. The fields keep their buttons after removal.
        if(fabrialButton != null) {
            book.removeWidget(fabrialButton);
        }
        if(soulcasterButton != null) {
            book.removeWidget(soulcasterButton);
        }
    }

    /**
     * Reuses ItemData's JSON and string parsing unchanged and only sets the default scale to 1.
     */
    public static class FabrialData extends ItemsElement.ItemData {
        public FabrialData(Book pBook, JsonObject pItemJson) {
            super(pBook, pItemJson);
        }

        public FabrialData(Book pBook, String pItemString) {
            super(pBook, pItemString);
        }

        @Override
        protected float getDefaultScale() {
            return 1;
        }
    }
}
