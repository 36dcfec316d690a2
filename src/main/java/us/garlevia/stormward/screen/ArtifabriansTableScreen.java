/*
 * Shows an ArtifabriansTableMenu with a FabrialRecipeBookComponent beside it, and passes setup,
 * ticks, drawing, clicks and slot changes on to that component. The widthTooNarrow flag is set in
 * m_7856_. When it is true and the book reports m_100385_, the book covers the table: only the
 * book is drawn, slot hover tests fail and clicks are used up. The left offset f_97735_ comes from
 * the component. It is read again after each press of the toggle button, so the background and the
 * book overlays follow the shifted position.
 */
package us.garlevia.stormward.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.menu.ArtifabriansTableMenu;

public class ArtifabriansTableScreen extends StormwardScreen<ArtifabriansTableMenu> implements RecipeUpdateListener {
  private static final ResourceLocation ARTIFABRIANS_TABLE_LOCATION = new ResourceLocation("stormward", "textures/gui/container/artifabrians_table.png");
  private static final ResourceLocation FABRIAL_SLOT_SPRITE = new ResourceLocation("stormward", "container/artifabrians_table/fabrial_slot");

  /**
   * There is one book instance for this screen's whole life, because m_5564_ returns this same
   * object.
   */
  private final RecipeBookComponent recipeBookComponent = new FabrialRecipeBookComponent();
  private boolean widthTooNarrow;

  public ArtifabriansTableScreen(ArtifabriansTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
    super(pMenu, pPlayerInventory, pTitle);
  }

  @Override
  protected void m_7856_() {
    super.m_7856_();
    // The cutoff is fixed at 379, so a value of 378 sets the flag and 379 clears it.
    widthTooNarrow = f_96543_ < 379;
    recipeBookComponent.m_100309_(f_96543_, f_96544_, f_96541_, widthTooNarrow, f_97732_);
    // The component computes this offset from f_96543_ and f_97726_, so it replaces whatever value
    // super.m_7856_ left.
    f_97735_ = recipeBookComponent.m_181401_(f_96543_, f_97726_);
    // The button sits 14 pixels in from the left offset and 49 above the vertical middle, so with
    // f_96544_ 240 it lands at y 71.
    m_142416_(new ImageButton(f_97735_ + 14, f_96544_ / 2 - 49, 20, 18, RecipeBookComponent.f_291154_, button -> {
      recipeBookComponent.m_100384_();
      // After the component's m_100384_ the offset can change, so it is read again and the button
      // is moved to stay in the same place relative to the panel.
      f_97735_ = recipeBookComponent.m_181401_(f_96543_, f_97726_);
      button.m_264152_(f_97735_ + 14, f_96544_ / 2 - 49);
    }));
    this.m_7787_(recipeBookComponent);
    this.m_264313_(recipeBookComponent);
    // This centers the title across f_97726_: with 176 and a text width of 60, the result is 58.
    f_97728_ = (f_97726_ - f_96547_.m_92852_(f_96539_)) / 2;
  }

  @Override
  public void m_181908_() {
    super.m_181908_();
    recipeBookComponent.m_100386_();
  }

  @Override
  public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
    // When the book is showing on a narrow screen it hides the table, so the table itself is not
    // drawn.
    if (recipeBookComponent.m_100385_() && widthTooNarrow) {
      m_280273_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
      recipeBookComponent.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    } else {
      super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
      recipeBookComponent.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
      // Passing true makes FabrialRecipeBookComponent draw its red frames around slots 0 and 4
      // before the ghost items.
      recipeBookComponent.m_280128_(pGuiGraphics, f_97735_, f_97736_, true, pPartialTick);
    }

    m_280072_(pGuiGraphics, pMouseX, pMouseY);
    recipeBookComponent.m_280545_(pGuiGraphics, f_97735_, f_97736_, pMouseX, pMouseY);
  }

  protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
    int xx = f_97735_;
    // The horizontal position uses the book-shifted f_97735_, but the vertical position is still
    // centered here.
    int yy = (f_96544_ - f_97727_) / 2;
    pGuiGraphics.m_280218_(ARTIFABRIANS_TABLE_LOCATION, xx, yy, 0, 0, f_97726_, f_97727_);
    Slot slot = this.f_97732_.m_38853_(1);
    // The sprite is drawn only while m_6657_ on slot 1 returns false.
    if (!slot.m_6657_()) {
      pGuiGraphics.m_292816_(FABRIAL_SLOT_SPRITE, xx + slot.f_40220_, yy + slot.f_40221_, 16, 16);
    }

  }

  @Override
  protected boolean m_6774_(int pX, int pY, int pWidth, int pHeight, double pMouseX, double pMouseY) {
    // While the book covers the table, every hover test fails, so no slot under the book reacts.
    return (!widthTooNarrow || !recipeBookComponent.m_100385_()) && super.m_6774_(pX, pY, pWidth, pHeight, pMouseX, pMouseY);
  }

  @Override
  public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
    // The book gets the first chance at each click and takes focus when it uses one.
    if (recipeBookComponent.m_6375_(pMouseX, pMouseY, pButton)) {
      this.m_7522_(recipeBookComponent);
      return true;
    }

    // On a narrow screen with the book showing, leftover clicks are used up rather than passed to
    // the table.
    return widthTooNarrow && recipeBookComponent.m_100385_() ? true : super.m_6375_(pMouseX, pMouseY, pButton);
  }

  protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
    // The flag is true only when the point falls outside the rectangle from pGuiLeft, pGuiTop
    // spanning f_97726_ by f_97727_.
    boolean flag = pMouseX < (double)pGuiLeft || pMouseY < (double)pGuiTop || pMouseX >= (double)(pGuiLeft + this.f_97726_) || pMouseY >= (double)(pGuiTop + this.f_97727_);
    return recipeBookComponent.m_100297_(pMouseX, pMouseY, this.f_97735_, this.f_97736_, this.f_97726_, this.f_97727_, pMouseButton) && flag;
  }

  @Override
  protected void m_6597_(@NotNull Slot pSlot, int pSlotId, int pMouseButton, @NotNull ClickType pType) {
    super.m_6597_(pSlot, pSlotId, pMouseButton, pType);
    // The book is told about the slot only after the superclass has handled the click.
    recipeBookComponent.m_6904_(pSlot);
  }

  public void m_6916_() {
    recipeBookComponent.m_100387_();
  }

  public @NotNull RecipeBookComponent m_5564_() {
    return recipeBookComponent;
  }
}
