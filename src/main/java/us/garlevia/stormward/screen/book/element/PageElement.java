/*
 * Base for JSON-defined page blocks that draw a background whose height comes from a Size. The
 * constructor reads the size and an optional margin from the element's JSON. Subclasses override
 * getDefaultSize to pick the size used when the JSON has no size key.
 */
package us.garlevia.stormward.screen.book.element;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;

public class PageElement extends Element {
	private final Size size;
	private final int margin;
	
	public PageElement(Book pBook, JsonObject pElementJson) {
		super(pBook);
		// getDefaultSize runs inside this constructor, before any subclass field is assigned, so
		// overrides may only read the JSON.
		size = Size.fromJson(pElementJson, getDefaultSize(pElementJson));
		// Without a margin key this falls back to Element's margin of 8.
		margin = pElementJson.has("margin") ? pElementJson.get("margin").getAsInt() : super.getMargin();
	}
	
	protected Size getDefaultSize(JsonObject pElementJson) {
		return Size.MEDIUM;
	}
	
	@Override
	public int getMargin() {
		return margin;
	}

	@Override
	public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
		pGuiGraphics.m_292816_(
			size.getBackgroundLocation(),
			getX(),
			getY(),
			getWidth(),
			getHeight()
		);
	}

	public Size getSize() {
		return size;
	}
	
	@Override
	public int getHeight() {
		return size.getHeight();
	}

	public enum Size {
		SMALL(42, new ResourceLocation("stormward", "book/small_background")),
		MEDIUM(63, new ResourceLocation("stormward", "book/medium_background")),
		LARGE(84, new ResourceLocation("stormward", "book/large_background"));

		private final int height;
		private final ResourceLocation backgroundLocation;

		private Size(int pHeight, ResourceLocation pBackgroundLocation) {
			height = pHeight;
			backgroundLocation = pBackgroundLocation;
		}

		public int getHeight() {
			return height;
		}

		public ResourceLocation getBackgroundLocation() {
			return backgroundLocation;
		}
		
		public static Size fromJson(JsonObject pJson, Size pFallback) {
			if (!pJson.has("size")) {
				return pFallback;
			}
			
			// Any size string other than small or large, including unknown ones, gives MEDIUM.
			return switch (pJson.get("size").getAsString()) {
				case "small" -> SMALL;
				case "large" -> LARGE;
				default -> MEDIUM;
			};
		}
	}
}
