/*
 * Shows soulcaster recipes. The left element is read from the "recipes" JSON entry. The right
 * element lists the soulcaster essence of each left entry whose item is a FabrialItem. The tool
 * icon is the StormwardBlocks.ARTIFABRIANS_TABLE block, covered by a ChapterButton that is added
 * along with the page's widgets.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.FabrialItem;
import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.SoulcasterEssencesElement;
import us.garlevia.stormward.screen.book.element.resources.SoulcasterRecipesElement;

public class SoulcasterRecipePageElement extends ObtainingPageElement<SoulcasterRecipesElement, SoulcasterEssencesElement> {

    /**
     * Set only in addWidgets, and null until then.
     */
    private ChapterButton button;

    public SoulcasterRecipePageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    @Override
    protected String getLeftKey() {
        return "recipes";
    }

    @Override
    protected String getRightKey() {
        return "recipes";
    }

    @Override
    protected SoulcasterRecipesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        // The left width is 38 rather than DEFAULT_LEFT_WIDTH, which narrows the row that setX
        // centers.
        return new SoulcasterRecipesElement(pBook, pElementJson, 38, DEFAULT_LEFT_HEIGHT);
    }

    @Override
    protected SoulcasterEssencesElement createRightElement(Book pBook, JsonElement pElementJson) {
        return new SoulcasterEssencesElement(pBook, new ArrayList<>(), DEFAULT_RIGHT_WIDTH, DEFAULT_RIGHT_HEIGHT);
    }

    @Override
    protected void initElements() {
        // Entries whose item is not a FabrialItem are skipped, so the essence list can be shorter
        // than the recipe list.
        for(ItemsElement.ItemData resource : leftElement.getResources()) {
            if(resource.getStack().m_41720_() instanceof FabrialItem fabrialItem) {
                SoulcasterEssencesElement.SoulcasterEssenceData data = new SoulcasterEssencesElement.SoulcasterEssenceData(book, fabrialItem.getSoulcasterEssence());
                data.setScale(1.0f);
                rightElement.getResources().add(data);
            }
        }

        // As on the upgrade page, the interval is copied before initResources sets up the
        // essences.
        rightElement.setInterval(leftElement.getInterval());
        rightElement.initResources();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85841_(0.75f, 0.75f, 0.75f);
        pGuiGraphics.m_280480_(new ItemStack(StormwardBlocks.ARTIFABRIANS_TABLE.get()), 0, 0);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();
        // The button sits over the tool icon at 12 by 12, the same size as TOOL_WIDTH and
        // TOOL_HEIGHT. Its position is read from getToolX and getToolY here, so setX and setY must
        // have run first.
        button = book.addWidget(new ChapterButton(book, FabrialRecipePageElement.ARTIFABRIANS_TABLE_ID, getToolX(), getToolY(), 12, 12));
    }

    @Override
    public void removeWidgets() {
        super.removeWidgets();
        // The check handles removeWidgets being called before any addWidgets.
        if(button != null) {
            book.removeWidget(button);
        }
    }
}
