package us.garlevia.stormward.screen.book.element;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

import us.garlevia.stormward.screen.book.Book;

/**
 * A single line of text within a page. Paragraphs are split into one or more of these.
 */
public class TextElement extends Element {
	private static final int DEFAULT_MARGIN = 1;
	private static final Style STYLE = Book.STYLE.m_178520_(0x51566D);
	private static final FormattedCharSequence LIST_ITEM_PREFIX = FormattedCharSequence.m_13714_(" - ", STYLE);
	private final FormattedCharSequence text;
	private final int indent;
	private final int margin;
	private final boolean empty;
	private final boolean linked;
	
	private TextElement(Book pBook, FormattedCharSequence pText) {
		this(pBook, pText, 0, DEFAULT_MARGIN, false);
	}

	private TextElement(Book pBook, FormattedCharSequence pText, int pIndent, int pMargin, boolean pLinked) {
		super(pBook);
		text = pText;
		indent = pIndent;
		// A line whose measured width is zero or less counts as empty, so it is drawn 6 tall
		// instead of 9 and its margin is forced to 0.
		empty = book.getFont().m_92724_(text) <= 0;
		margin = empty ? 0 : pMargin;
		linked = pLinked;
	}

	@Override
	public boolean isEmpty() {
		return empty;
	}

	@Override
	public boolean isLinked() {
		return linked;
	}

	@Override
	public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
		pGuiGraphics.m_280649_(book.getFont(), text, getX() + indent, getY(), 0, false);

		//If the mouse is over a part of this text referencing a different chapter, draw a tooltip containing the title of that chapter.
		ResourceLocation chapterId = getChapterIdAtMouse(pMouseX, pMouseY);
		// A link to the chapter already shown gets no tooltip, in the same way that mouseClicked
		// ignores it.
		if (chapterId != null && !chapterId.equals(book.getCurrentChapter())) {
			pGuiGraphics.m_280557_(book.getFont(), book.getChapterTitle(chapterId), pMouseX, pMouseY);
		}
	}
	
	private ResourceLocation getChapterIdAtMouse(double pMouseX, double pMouseY) {
		// The hit box uses the shared 115 width and the line height, and the style lookup measures
		// from the indented start of the text, not from the element's x.
		if (pMouseX >= getX() && pMouseX < getX() + getWidth() && pMouseY >= getY() && pMouseY < getY() + getHeight()) {
			Style style = book.getFont().m_92865_().m_92338_(text, Mth.m_14107_(pMouseX - getX() - indent));
			if (style != null) {
				ClickEvent clickEvent = style.m_131182_();
				if (clickEvent != null && clickEvent.m_130622_() == ClickEvent.Action.CHANGE_PAGE) {
					// The click event value is used as a path in the book's namespace, so
					// chapter_id holds only that path.
					return new ResourceLocation(book.getNamespace(), clickEvent.m_130623_());
				}
			}
		}
		
		return null;
	}

	@Override
	public int getHeight() {
		return empty ? 6 : 9;
	}

	@Override
	public int getMargin() {
		return margin;
	}
	
	@Override
	public boolean mouseClicked(double pX, double pY, int pButton) {
		if (pButton == 0) {
			ResourceLocation chapterId = getChapterIdAtMouse(pX, pY);
			if (chapterId != null && !chapterId.equals(book.getCurrentChapter())) {
				// The sound plays and the click is consumed only if the book accepts the chapter
				// change; otherwise the click falls through to the base, which returns false.
				if (book.setChapter(chapterId)) {
					Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
					return true;
				}
			}
		}

		return super.mouseClicked(pX, pY, pButton);
	}
	
	public static List<TextElement> fromString(Book pBook, String pString) {
		return pBook.getFont().m_92923_(
			FormattedText.m_130762_(pString, STYLE),
			115
		).stream().map(text -> new TextElement(pBook, text)).toList();
	}
	
	public static List<TextElement> fromJsonObject(Book pBook, JsonObject pTextJson) {
		// A parts key holds the text; without one, the object itself is read as a single part.
		return getElements(pBook, pTextJson.has("parts") ? pTextJson.get("parts") : pTextJson, 0, false);
	}
	
	private static List<TextElement> getElements(Book pBook, JsonElement pTextJson, int pOffset, boolean pLinked) {
		List<TextElement> elements = new ArrayList<>();
		List<FormattedText> parts = new ArrayList<>();
		
		if (!pTextJson.isJsonArray()) {
			getElement(pBook, pTextJson, pOffset, pLinked, elements, parts);
		} else {
			for (JsonElement partJson : pTextJson.getAsJsonArray()) {
				getElement(pBook, partJson, pOffset, pLinked, elements, parts);
			}
		}

		// Flushes the parts left after the last list item, or all of them if there was no list
		// item.
		elements.addAll(getElementsFromParts(pBook, parts, pOffset, pLinked));
		return elements;
	}
	
	private static void getElement(Book pBook, JsonElement pTextJson, int pIndent, boolean pLinked, List<TextElement> pElements, List<FormattedText> pParts) {
		Style style = STYLE;
		String text = "";
		
		if (pTextJson.isJsonObject()) {
			JsonObject textObject = pTextJson.getAsJsonObject();
			if (textObject.has("list_item")) {
				// Text gathered before the list item is broken into lines now so that it stays
				// above the item.
				pElements.addAll(getElementsFromParts(pBook, pParts, pIndent, pLinked));
				pParts.clear();
				
				List<TextElement> listItemElements = getElements(
					pBook,
					textObject.get("list_item"),
					pIndent + pBook.getFont().m_92724_(LIST_ITEM_PREFIX),
					true
				);
				// Relies on the list item producing at least one line.
				TextElement first = listItemElements.get(0);
				
				listItemElements.set(
					0,
					new TextElement(
						pBook,
						FormattedCharSequence.m_13696_(LIST_ITEM_PREFIX, first.text),
						pIndent,
						first.margin,
						first.linked
					)
				);

				TextElement last = listItemElements.get(listItemElements.size() - 1);
				// For a one-line item this replaces the line just rebuilt with the prefix, keeping
				// its prefixed text while the margin becomes 5.
				listItemElements.set(
					listItemElements.size() - 1,
					new TextElement(pBook, last.text, last.indent, 5, last.linked)
				);
				
				pElements.addAll(listItemElements);
				
				return;
			}
			
			if (textObject.has("key")) {
				// A key is resolved to its string and takes precedence over text; with neither,
				// the part is an empty string.
				text = Component.m_237115_(textObject.get("key").getAsString()).getString();
			} else if (textObject.has("text")) {
				text = textObject.get("text").getAsString();
			}
			
			if (textObject.has("header") && textObject.get("header").getAsBoolean()) {
				style = style.m_131148_(Book.TITLE_COLOR);
			}
			
			// The CHANGE_PAGE click event set here is what getChapterIdAtMouse reads back.
			if (textObject.has("chapter_id")) {
				style = style
					.m_131162_(true)
					.m_131142_(new ClickEvent(ClickEvent.Action.CHANGE_PAGE, textObject.get("chapter_id").getAsString()));
			}
		} else {
			text = pTextJson.getAsString();
		}

		pParts.add(FormattedText.m_130762_(text, style));
	}
	
	private static List<TextElement> getElementsFromParts(Book pBook, List<FormattedText> pParts, int pIndent, boolean pLinked) {
		List<TextElement> elements = new ArrayList<>();
		List<FormattedCharSequence> texts = pBook.getFont().m_92923_(
			FormattedText.m_130768_(pParts),
			115 - pIndent
		);
		
		for (int i = 0; i < texts.size(); i++) {
			Style style = pBook.getFont().m_92865_().m_92338_(texts.get(i), 0);
			// A line counts as a header only if the style at its first column has exactly the
			// title colour.
			boolean header = style != null && style.m_131135_() != null && style.m_131135_().equals(Book.TITLE_COLOR);
			elements.add(new TextElement(
				pBook,
				texts.get(i),
				pIndent,
				header ? 3 : DEFAULT_MARGIN,
				(pLinked && i < texts.size() - 1) || header
			));
		}
		
		return elements;
	}
}
