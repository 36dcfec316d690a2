package us.garlevia.stormward.screen.book.element;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.animation.AnimationPageElement;
import us.garlevia.stormward.screen.book.element.obtaining.BlockLootPageElement;
import us.garlevia.stormward.screen.book.element.obtaining.CookingRecipePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.CraftingRecipePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.EntityLootPageElement;
import us.garlevia.stormward.screen.book.element.obtaining.FabrialRecipePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.GlyphwardRecipePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.NetheriteUpgradePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.SingleItemRecipePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.SoulcasterRecipePageElement;
import us.garlevia.stormward.screen.book.element.obtaining.StructureLootPageElement;
import us.garlevia.stormward.screen.book.element.resources.ResourcesPageElement;

/**
 * Represents a single part of a page, such as a paragraph or recipe. Elements are responsible for their layout on the page and knowing how much space they take up.
 */
public class Element {
	protected final Book book;
	private int x;
	private int y;

	public Element(Book pBook) {
		book = pBook;
	}
	
	public int getX() {
		return x;
	}
	
	public void setX(int pX) {
		x = pX;
	}
	
	public int getY() {
		return y;
	}
	
	public void setY(int pY) {
		y = pY;
	}

	/**
	 * Returns true if the element is mouse-sensitive outside of the element's rendering bounds due to a prior element rendering tooltips at that location (such as for resources or text links).
	 * @return true if the element is mouse-sensitive outside of the element's rendering bounds
	 */
	public boolean isLinked() {
		return false;
	}

	/**
	 * Page breaks and zero-width text lines report true. All other elements default to false.
	 */
	public boolean isEmpty() {
		return false;
	}

	/**
	 * Called every tick when the element is on a visible page.
	 */
	public void tick() {}

	public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {}

	/**
	 * Shared content width of a page. TextElement wraps its lines to this same 115, so the two
	 * values must change together.
	 */
	public int getWidth() {
		return 115;
	}

	public int getHeight() {
		return 0;
	}

	/**
	 * Returns the height of this element including the margin, which is space within the book page around the element. Margins provide visual separation of elements, similar to paragraph line spacing in plain text.
	 * @return the height of this element including the margin
	 */
	public int getHeightWithMargin() {
		return getHeight() + getMargin();
	}

	/**
	 * Default gap below each element. PageElement can override it per element with a "margin"
	 * field, and page breaks and empty text lines use 0.
	 */
	public int getMargin() {
		return 8;
	}
	
	public boolean mouseClicked(double pX, double pY, int pButton) {
		return false;
	}

	public void addWidgets() {}

	public void removeWidgets() {}
	
	/**
	 * Returns a list because one text entry can wrap into several line elements. Every JSON object
	 * must carry a "type" field, because Gson's get returns null when the field is missing and
	 * getAsString then throws. Any type not listed here is parsed as text.
	 */
	public static List<? extends Element> getElementsFromJson(Book pBook, JsonElement pJson) {
		if (pJson.isJsonObject()) {
			JsonObject elementJson = pJson.getAsJsonObject();
			return switch (elementJson.get("type").getAsString()) {
				case "page_break" -> List.of(new PageBreakElement(pBook));
				case "sprite" -> List.of(new SpritePageElement(pBook, elementJson));
				case "animation" -> List.of(new AnimationPageElement(pBook, elementJson));
				case "entity_loot" -> List.of(new EntityLootPageElement(pBook, elementJson));
				case "block_loot" -> List.of(new BlockLootPageElement(pBook, elementJson));
				case "structure_loot" -> List.of(new StructureLootPageElement(pBook, elementJson));
				case "crafting_recipe" -> List.of(new CraftingRecipePageElement(pBook, elementJson));
				case "cooking_recipe" -> List.of(new CookingRecipePageElement(pBook, elementJson));
				case "fabrial_recipe" -> List.of(new FabrialRecipePageElement(pBook, elementJson));
				case "soulcaster_recipe" -> List.of(new SoulcasterRecipePageElement(pBook, elementJson));
				case "glyphward_recipe" -> List.of(new GlyphwardRecipePageElement(pBook, elementJson));
				case "single_item_recipe" -> List.of(new SingleItemRecipePageElement(pBook, elementJson));
				case "netherite_upgrade" -> List.of(new NetheriteUpgradePageElement(pBook, elementJson));
				// These six types all build the same ResourcesPageElement.
				case "items", "blocks", "entities", "structures", "radiant_abilities", "radiant_ability_effects" -> List.of(new ResourcesPageElement(pBook, elementJson));
				default -> TextElement.fromJsonObject(pBook, elementJson);
			};
		}
		
		// A bare JSON string is one plain paragraph, wrapped to the page width.
		return TextElement.fromString(pBook, pJson.getAsString());
	}
}
