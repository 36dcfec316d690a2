/*
 * Draws a sprite centred over a PageElement background, with the sprite's location and optional
 * width and height read from the JSON. When a height is given, the background is the smallest Size
 * tall enough to hold it.
 */
package us.garlevia.stormward.screen.book.element;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;

public class SpritePageElement extends PageElement {
	private final ResourceLocation sprite;
	private final int width;
	private final int height;
	
	public SpritePageElement(Book pBook, JsonObject pElementJson) {
		super(pBook, pElementJson);
		sprite = new ResourceLocation(pElementJson.get("sprite").getAsString());
		// At this point getWidth and getHeight return 115 and the Size height, so a missing
		// dimension makes the sprite fill the background on that axis.
		width = pElementJson.has("width") ? pElementJson.get("width").getAsInt() : getWidth();
		height = pElementJson.has("height") ? pElementJson.get("height").getAsInt() : getHeight();
	}

	@Override
	protected Size getDefaultSize(JsonObject pElementJson) {
		if (pElementJson.has("height")) {
			int height = pElementJson.get("height").getAsInt();
			// Example: height 50 is over SMALL's 42 but within MEDIUM's 63; anything above 63
			// gives LARGE, even past 84.
			if (height <= Size.SMALL.getHeight()) {
				return Size.SMALL;
			}
			if (height <= Size.MEDIUM.getHeight()) {
				return Size.MEDIUM;
			}
			return Size.LARGE;
		}
		
		return super.getDefaultSize(pElementJson);
	}
	
	@Override
	public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
		super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
		// Example: a 32-wide sprite on the 115-wide background is offset by (115 - 32) / 2 = 41
		// after integer division.
		pGuiGraphics.m_292816_(
			sprite,
			getX() + (getWidth() - width) / 2,
			getY() + (getHeight() - height) / 2,
			width,
			height
		);
	}
}
