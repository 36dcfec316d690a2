/*
 * Page element that wraps one resources element chosen by the JSON type. It forwards position,
 * ticks, drawing, clicks and widget calls to that element after its own handling. Entities and
 * structures get the large page size and every other type the small one. Any type not listed,
 * including items, becomes an ItemsElement. The inner element receives the width and height the
 * page has right after the parent constructor.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;

public class ResourcesPageElement extends PageElement {
    private final ResourcesElement<?> element;

    public ResourcesPageElement(Book book, JsonObject elementJson) {
        super(book, elementJson);
        // type is required: if it is missing, get returns null and the switch throws.
        this.element = switch (elementJson.get("type").getAsString()) {
            case "blocks" -> new BlocksElement(book, elementJson, getWidth(), getHeight());
            case "entities" -> new EntitiesElement(book, elementJson, getWidth(), getHeight());
            case "structures" -> new StructuresElement(book, elementJson, getWidth(), getHeight());
            case "radiant_abilities" -> new RadiantAbilitiesElement(book, elementJson, getWidth(), getHeight());
            case "radiant_ability_effects" -> new RadiantAbilityEffectsElement(book, elementJson, getWidth(), getHeight());
            default -> new ItemsElement(book, elementJson, getWidth(), getHeight());
        };
    }

    @Override
    public Size getDefaultSize(JsonObject elementJson) {
        return switch (elementJson.get("type").getAsString()) {
            case "entities", "structures" -> Size.LARGE;
            default -> Size.SMALL;
        };
    }

    @Override
    public void setX(int x) {
        super.setX(x);
        // The inner element keeps its own position, which its drawing and chapter button use, so
        // every move is passed on.
        element.setX(x);
    }

    @Override
    public void setY(int y) {
        super.setY(y);
        element.setY(y);
    }

    @Override
    public void tick() {
        super.tick();
        element.tick();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        element.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(double x, double y, int button) {
        // The inner element sees the click first; the page handles it only if the inner element
        // does not.
        return element.mouseClicked(x, y, button) || super.mouseClicked(x, y, button);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();
        element.addWidgets();
    }

    @Override
    public void removeWidgets() {
        super.removeWidgets();
        element.removeWidgets();
    }
}
