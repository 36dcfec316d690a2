/*
 * Shows netherite upgrades. The left element is read from the "upgrades" JSON entry. The right
 * element is filled in code with each upgrade's result item rather than read from JSON.
 * Construction runs createLeftElement, then createRightElement, then initElements, which copies
 * the results across and gives the right side the left side's interval.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;
import us.garlevia.stormward.screen.book.element.resources.NetheriteUpgradeElement;

public class NetheriteUpgradePageElement extends ObtainingPageElement<NetheriteUpgradeElement, ItemsElement> {

    public NetheriteUpgradePageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    @Override
    protected String getLeftKey() {
        return "upgrades";
    }

    @Override
    protected String getRightKey() {
        return "upgrades";
    }

    @Override
    protected NetheriteUpgradeElement createLeftElement(Book pBook, JsonElement pElementJson) {
        // The left height is 18 rather than DEFAULT_LEFT_HEIGHT, so setY centers a much shorter
        // left element against the page height.
        return new NetheriteUpgradeElement(pBook, pElementJson,DEFAULT_LEFT_WIDTH, 18);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // The JSON argument is ignored here; the output list starts empty and is filled in
        // initElements.
        return new ItemsOutputElement(pBook, new ArrayList<>(), DEFAULT_RIGHT_WIDTH, DEFAULT_RIGHT_HEIGHT);
    }

    @Override
    protected void initElements() {
        // Each upgrade adds one output entry, in the same order, so an empty upgrade list leaves
        // the output empty.
        for(NetheriteUpgradeElement.UpgradeData resource : leftElement.getResources()) {
            ItemStack stack = resource.getResult();
            ResourceLocation id = book.getIdFromItem(stack.m_41720_());
            ItemsElement.ItemData data = new ItemsElement.ItemData(book, id, stack);
            data.setScale(1.0f);
            rightElement.getResources().add(data);
        }

        // The interval is copied before initResources, so the output is set up with the same
        // interval as the upgrades.
        rightElement.setInterval(leftElement.getInterval());
        rightElement.initResources();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Scaling by 0.75 shrinks the standard 16-pixel item icon to 12 pixels, which matches
        // TOOL_WIDTH and TOOL_HEIGHT.
        pGuiGraphics.m_280168_().m_85841_(0.75f, 0.75f, 0.75f);
        pGuiGraphics.m_280480_(new ItemStack(Items.f_42775_), 0, 0);
    }

    @Override
    protected PageElement.Size getDefaultSize(JsonObject pElementJson) {
        return PageElement.Size.SMALL;
    }
}
