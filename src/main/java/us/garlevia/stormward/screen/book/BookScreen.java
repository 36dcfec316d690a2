/*
 * Hosts a Book on screen, centring a fixed 274 by 192 area and translating drawing, mouse input
 * and widget positions into that area's coordinates. On each init it recomputes the corner, lets
 * the book rebuild its bookmarks, then adds the exit and page buttons; each page button steps the
 * book and then re-checks which of the two buttons apply. Book code adds widgets through
 * addWidgetToBookScreen with book-relative positions and receives mouse clicks before the screen's
 * own widgets.
 */
package us.garlevia.stormward.screen.book;

import net.minecraft.client.GameNarrator;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.item.book.BookItem;

public class BookScreen extends Screen {

    public static final int BOOK_WIDTH = 274;
    public static final int BOOK_HEIGHT = 192;

    private final Book book;

    private int cornerX;
    private int cornerY;
    private PageButton forwardButton;
    private PageButton backButton;

    public BookScreen(Player pOwner, ItemStack pBook, InteractionHand pHand) {
        super(GameNarrator.f_93310_);
        // The stack's item must be a BookItem; any other item makes this cast throw.
        this.book = new Book(this, ((BookItem) pBook.m_41720_()).getBookId());
    }

    @Override
    protected void m_7856_() {
        // Centres the book: a width of 854 gives cornerX (854 - 274) / 2 = 290.
        this.cornerX = (this.f_96543_ - BOOK_WIDTH) / 2;
        this.cornerY = (this.f_96544_ - BOOK_HEIGHT) / 2;
        // Must follow the corner update, because the widgets refresh creates are offset by cornerX
        // and cornerY.
        book.refresh();
        this.createMenuControls();
        this.createPageControlButtons();
    }

    public int getCornerX() {
        return cornerX;
    }

    public int getCornerY() {
        return cornerY;
    }

    @Override
    public void m_86600_() {
        book.tick();
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        pGuiGraphics.m_280168_().m_85836_();
        // The book draws at its own origin and gets mouse coordinates shifted by the same corner.
        pGuiGraphics.m_280168_().m_252880_(cornerX, cornerY, 0);
        book.render(pGuiGraphics, pMouseX - cornerX, pMouseY - cornerY, pPartialTick);
        pGuiGraphics.m_280168_().m_85849_();
    }

    @Override
    public void m_280273_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_280273_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(cornerX, cornerY, 0);
        book.renderBackground(pGuiGraphics, pMouseX - cornerX, pMouseY - cornerY, pPartialTick);
        pGuiGraphics.m_280168_().m_85849_();
    }

    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // Other handlers get the key first; only the two key codes below are then handled here, as
        // presses of the forward and back buttons.
        if (super.m_7933_(pKeyCode, pScanCode, pModifiers)) {
            return true;
        }
        return switch (pKeyCode) {
            case 267 -> {
                forwardButton.m_5691_();
                yield true;
            }
            case 266 -> {
                backButton.m_5691_();
                yield true;
            }
            default -> false;
        };
    }

    protected void createPageControlButtons() {
        // Button positions are book-relative; addWidgetToBookScreen shifts them onto the screen.
        this.forwardButton = addWidgetToBookScreen(new PageButton(225, 155, true, button -> {
            this.pageForward();
        }, true));

        this.backButton = addWidgetToBookScreen(new PageButton(24, 155, false, button -> {
            this.pageBack();
        }, true));

        this.updateButtonVisibility();
    }

    private void pageForward() {
        this.book.next();
        this.updateButtonVisibility();
    }

    private void pageBack() {
        this.book.previous();
        this.updateButtonVisibility();
    }

    public void updateButtonVisibility() {
        // The book field is still null while the Book constructor calls back here, so this skips
        // until construction has finished.
        if (this.book != null) {
            this.forwardButton.f_93624_ = book.hasNext();
            this.backButton.f_93624_ = book.hasPrevious();
        }
    }

    protected void createMenuControls() {
        addWidgetToBookScreen(new ExitButton(243, 11, button -> this.m_7379_()));
    }

    public <T extends AbstractWidget> T addWidgetToBookScreen(T pWidget) {
        // Adds the corner to the widget's existing position, e.g. x 225 becomes 515 at cornerX
        // 290; calling it twice on one widget would shift it twice.
        pWidget.m_252865_(cornerX + pWidget.m_252754_());
        pWidget.m_253211_(cornerY + pWidget.m_252907_());
        return m_142416_(pWidget);
    }

    public void removeWidgetFromBookScreen(GuiEventListener pWidget) {
        m_169411_(pWidget);
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // The book sees the click first, in book-relative coordinates, and a click it handles
        // never reaches the screen's widgets.
        if (book.mouseClicked(pMouseX - cornerX, pMouseY - cornerY, pButton)) {
            return true;
        }
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }
}
