/*
 * Loot page element pairing the blocks listed under blocks with the items listed under items.
 * Blocks are shown at ten times the item scale, and the tool icon is drawn from the current
 * block's state. The page defaults to the small size.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;
import us.garlevia.stormward.screen.book.element.resources.BlocksElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;

public class BlockLootPageElement extends LootPageElement<BlocksElement, ItemsElement> {

    public BlockLootPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    @Override
    protected String getLeftKey() {
        return "blocks";
    }

    @Override
    protected String getRightKey() {
        return "items";
    }

    /**
     * Blocks and drops each get 16×16 slots; the drops use the output variant of the items
     * element.
     */
    @Override
    protected BlocksElement createLeftElement(Book pBook, JsonElement pElementJson) {
        return new BlocksElement(pBook, pElementJson, 16, 16);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // Declared as ItemsElement, so the generic right side accepts this output subtype.
        return new ItemsOutputElement(pBook, pElementJson, 16, 16);
    }

    @Override
    protected void initElements() {
        // Runs once both elements exist, so both resource lists are already filled from JSON.
        for (BlocksElement.BlockData resource : this.leftElement.getResources()) {
            resource.setScale(10.0F);
        }
        for (ItemsElement.ItemData resource : this.rightElement.getResources()) {
            resource.setScale(1.0F);
        }
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Uses the block state of whichever block resource is current, so the icon changes as the
        // blocks cycle.
        renderBlockLootToolIcon(pGuiGraphics, pMouseX, pMouseY, pPartialTick, this.leftElement.getResource().getState());
    }

    @Override
    protected Size getDefaultSize(JsonObject pElementJson) {
        return PageElement.Size.SMALL;
    }

}
