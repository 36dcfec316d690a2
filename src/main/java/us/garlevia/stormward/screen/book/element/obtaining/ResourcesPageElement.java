/*
 * Wraps one resources element in a page element and forwards position, ticks, drawing, clicks and
 * widget handling to it. The JSON "type" string picks both the element class and the default size.
 * The inner element is built at the page's width and height. Each forwarded call runs the page's
 * own handling first, except clicks, where the inner element gets the first chance.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;
import us.garlevia.stormward.screen.book.element.resources.BlocksElement;
import us.garlevia.stormward.screen.book.element.resources.EntitiesElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.RadiantAbilitiesElement;
import us.garlevia.stormward.screen.book.element.resources.RadiantAbilityEffectsElement;
import us.garlevia.stormward.screen.book.element.resources.ResourcesElement;
import us.garlevia.stormward.screen.book.element.resources.StructuresElement;

public class ResourcesPageElement extends PageElement {
    /**
     * Built once in the constructor and never replaced; its concrete class follows the "type"
     * string.
     */
    private final ResourcesElement<?> element;

    public ResourcesPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);

        // A missing "type" key makes get return null and getAsString throw. Any string not listed
        // here, for example "items", falls back to ItemsElement. Width and height are read as they
        // stand after the super constructor.
        this.element = switch (pElementJson.get("type").getAsString()) {
            case "blocks" -> new BlocksElement(pBook, pElementJson, getWidth(), getHeight());
            case "entities" -> new EntitiesElement(pBook, pElementJson, getWidth(), getHeight());
            case "structures" -> new StructuresElement(pBook, pElementJson, getWidth(), getHeight());
            case "radiant_abilities" -> new RadiantAbilitiesElement(pBook, pElementJson, getWidth(), getHeight());
            case "radiant_ability_effects" -> new RadiantAbilityEffectsElement(pBook, pElementJson, getWidth(), getHeight());
            default -> new ItemsElement(pBook, pElementJson, getWidth(), getHeight());
        };
    }

    @Override
    public Size getDefaultSize(JsonObject pElementJson) {
        // Only "entities" and "structures" get Size.LARGE; every other string, including unknown
        // ones such as "blocks", gets Size.SMALL.
        return switch (pElementJson.get("type").getAsString()) {
            case "entities", "structures" -> Size.LARGE;
            default -> Size.SMALL;
        };
    }

    @Override
    public void setX(int pX) {
        super.setX(pX);

        // Keeps the inner element's corner on the page's corner.
        element.setX(pX);
    }

    @Override
    public void setY(int pY) {
        super.setY(pY);

        // Same for the vertical position.
        element.setY(pY);
    }

    @Override
    public void tick() {
        super.tick();

        element.tick();
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        element.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    public boolean mouseClicked(double pX, double pY, int pButton) {
        // Short-circuit: when the inner element reports the click as handled, the page's own click
        // handling is skipped.
        return element.mouseClicked(pX, pY, pButton) || super.mouseClicked(pX, pY, pButton);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();

        // Inner widgets are added after the page's own widgets.
        element.addWidgets();
    }

    @Override
    public void removeWidgets() {
        super.removeWidgets();

        // Inner widgets are removed after the page's own widgets, so the order matches addWidgets.
        element.removeWidgets();
    }
}
