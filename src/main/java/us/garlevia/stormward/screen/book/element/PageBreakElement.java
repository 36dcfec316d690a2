/*
 * Takes up the space from its y position down to 154, with no margin, and reports itself empty.
 */
package us.garlevia.stormward.screen.book.element;

import us.garlevia.stormward.screen.book.Book;

public class PageBreakElement extends Element {
	private int height;
	
	public PageBreakElement(Book pBook) {
		super(pBook);
	}

	@Override
	public void setY(int pY) {
		super.setY(pY);
		// Example: placed at y 100 it is 54 tall; placed below 154 the height goes negative.
		height = 154 - pY;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getMargin() {
		return 0;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}
}
