/*
 * Builds a chapter from a JSON list of elements, laying them out top to bottom across alternating
 * left and right pages, two pages per spread. Layout happens once in the constructor: each element
 * gets a fixed x for its page side and a y from the running height. As a result, rendering,
 * ticking and clicking only walk the current leftPage and rightPage lists. updateSpread swaps
 * those two lists whenever Chapter changes spread, and the widget hooks forward to each element on
 * them.
 */
package us.garlevia.stormward.screen.book.chapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.Element;

public class ElementChapter extends Chapter {
    private final List<List<Element>> pages;
    private List<Element> leftPage;
    private List<Element> rightPage;

    public ElementChapter(Book pBook, Component pTitle, JsonObject pChapterJson) {
        super(pBook, pTitle);

        List<Element> elements = new ArrayList<>();

        getElementArray(pChapterJson).forEach(jsonElement ->
                elements.addAll(Element.getElementsFromJson(book, jsonElement)));

        pages = new ArrayList<>();
        List<Element> page = new ArrayList<>();
        int height = BODY_Y;
        boolean left = true;
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            // Linked elements are kept together on the same page
            int chainHeight = element.getHeight();
            for (int j = i; j < elements.size() - 1 && elements.get(j).isLinked(); j++) {
                chainHeight += elements.get(j).getMargin() + elements.get(j + 1).getHeight();
            }
            // A chain taller than a whole page starts a new page unless the current one is empty,
            // and is placed there anyway.
            if (!page.isEmpty() && height + chainHeight > HEIGHT) {
                pages.add(page);
                page = new ArrayList<>();
                left = !left;
                height = BODY_Y;
            }
            // While the running height is still 28, empty elements are skipped so a page never
            // opens with blank space; after content they are kept.
            if (height > BODY_Y || !element.isEmpty()) {
                element.setX(left ? LEFT_PAGE_X : RIGHT_PAGE_X);
                element.setY(height);
                page.add(element);
                height += element.getHeightWithMargin();
            }
        }
        // A chapter with no elements ends with no pages; getNumSpreads still reports one spread,
        // and updateSpread then gives empty lists.
        if (!page.isEmpty()) {
            pages.add(page);
        }
        // Sets leftPage and rightPage now so that render, tick and the first removeWidgets call
        // inside setSpread have lists to walk.
        updateSpread();
    }

    private Iterable<JsonElement> getElementArray(JsonObject pChapterJson) {
        // "element" wins if both keys are present, and a single non-array value is treated as a
        // one-item list.
        JsonElement elementsJson = pChapterJson.has("element") ? pChapterJson.get("element") : pChapterJson.get("elements");
        return elementsJson.isJsonArray() ? elementsJson.getAsJsonArray() : List.of(elementsJson);
    }

    @Override
    public int getNumSpreads() {
        // Pages are paired into spreads, with at least one spread so an empty chapter can still be
        // opened.
        return Math.max(1, Mth.m_184652_(pages.size(), 2));
    }

    @Override
    protected void updateSpread() {
        // Page 2n is a left page and page 2n+1 a right page, matching the left/right toggle used
        // during layout; a missing page becomes an empty list, so an odd page count leaves the
        // last right page blank.
        if (spread * 2 < pages.size()) {
            leftPage = pages.get(spread * 2);
        } else {
            leftPage = List.of();
        }
        if (spread * 2 + 1 < pages.size()) {
            rightPage = pages.get(spread * 2 + 1);
        } else {
            rightPage = List.of();
        }
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        renderPage(pGuiGraphics, pMouseX, pMouseY, pPartialTick, leftPage);
        renderPage(pGuiGraphics, pMouseX, pMouseY, pPartialTick, rightPage);
    }

    private void renderPage(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, List<Element> pPage) {
        for (Element element : pPage) {
            element.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        }
    }

    @Override
    public void tick() {
        tickPage(leftPage);
        tickPage(rightPage);
    }

    private void tickPage(List<Element> pPage) {
        for (Element element : pPage) {
            element.tick();
        }
    }

    @Override
    public boolean mouseClicked(double pX, double pY, int pButton) {
        // The split at 137 falls in the gap between the left page's end at 132 and the right
        // page's start at 141.
        return clickPage(pX, pY, pButton, pX < 137.0 ? leftPage : rightPage);
    }

    private boolean clickPage(double pX, double pY, int pButton, List<Element> pPage) {
        for (Element element : pPage) {
            // Only the first element whose vertical band holds the click receives it, and its
            // result is returned even if false; the margin gap below an element matches nothing.
            if (pY >= element.getY() && pY < element.getY() + element.getHeight()) {
                return element.mouseClicked(pX, pY, pButton);
            }
        }
        return false;
    }

    @Override
    protected void addWidgets() {
        addWidgetsForPage(leftPage);
        addWidgetsForPage(rightPage);
    }

    private void addWidgetsForPage(List<Element> pPage) {
        for (Element element : pPage) {
            element.addWidgets();
        }
    }

    @Override
    protected void removeWidgets() {
        removeWidgetsForPage(leftPage);
        removeWidgetsForPage(rightPage);
    }

    private void removeWidgetsForPage(List<Element> pPage) {
        for (Element element : pPage) {
            element.removeWidgets();
        }
    }
}
