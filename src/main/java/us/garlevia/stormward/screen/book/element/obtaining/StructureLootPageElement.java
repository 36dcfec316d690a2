/*
 * Shows which structures yield given blocks as loot. The left side is read from the "structures"
 * JSON entry and the right side from the "blocks" entry. The tool icon is picked from the tags of
 * the current block.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.BlocksElement;
import us.garlevia.stormward.screen.book.element.resources.BlocksOutputElement;
import us.garlevia.stormward.screen.book.element.resources.StructuresElement;

public class StructureLootPageElement extends LootPageElement<StructuresElement, BlocksElement> {

    public StructureLootPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    @Override
    protected String getLeftKey() {
        return "structures";
    }

    @Override
    protected String getRightKey() {
        return "blocks";
    }

    @Override
    protected StructuresElement createLeftElement(Book pBook, JsonElement pElementJson) {
        return new StructuresElement(pBook, pElementJson, DEFAULT_LEFT_WIDTH, DEFAULT_LEFT_HEIGHT);
    }

    @Override
    protected BlocksElement createRightElement(Book pBook, JsonElement pElementJson) {
        // Unlike the upgrade and recipe pages, the right side here is read from its own JSON key.
        return new BlocksOutputElement(pBook, pElementJson, DEFAULT_RIGHT_WIDTH, DEFAULT_RIGHT_HEIGHT);
    }

    @Override
    protected void initElements() {
        // Every block entry gets scale 10 once both sides are built; the other pages use 1.0 for
        // their outputs.
        for(BlocksElement.BlockData resource : rightElement.getResources()) {
            resource.setScale(10);
        }
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Passes the state of whichever block the right element returns at render time, so the
        // icon follows that block.
        renderBlockLootToolIcon(pGuiGraphics, pMouseX, pMouseY, pPartialTick,
                rightElement.getResource().getState());
    }
}
