/*
 * Contract for content the book turns through: enter it from the front or back, step forward and
 * back with bounds checks, and render it.
 */
package us.garlevia.stormward.screen.book;

import net.minecraft.client.gui.GuiGraphics;

public interface IFlippable {
    void flipToFront();

    void flipToBack();

    default void flipAway() {}

    boolean hasNext();

    void next();

    boolean hasPrevious();

    void previous();

    void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick);
}
