/*
 * Extends the recipe book so that a FabrialRecipe shows two results. For such a recipe, m_7173_
 * adds ghost ingredients for the main and secondary results at slots 0 and 4. It then places the
 * recipe's m_7527_ entries through m_135408_, and hands every other recipe to the superclass.
 * m_280128_ draws red frames around slots 0 and 4 when pOffset is true, then always calls the
 * superclass with false. After that it draws text from ghost entry 1 when the secondary result is
 * not empty.
 */
package us.garlevia.stormward.screen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.GhostRecipe;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.recipe.FabrialRecipe;

public class FabrialRecipeBookComponent extends RecipeBookComponent {
  @Override
  public void m_7173_(RecipeHolder<?> pRecipe, @NotNull List<Slot> pSlots) {
    Recipe<?> recipe = pRecipe.f_291008_();
    if (recipe instanceof FabrialRecipe fabrialRecipe) {
      // Both results are read using the same value taken from the f_100272_ world.
      ItemStack result = fabrialRecipe.m_8043_(this.f_100272_.f_91073_.m_9598_());
      ItemStack secondaryResult = fabrialRecipe.getSecondaryResultItem(this.f_100272_.f_91073_.m_9598_());
      this.f_100269_.m_100147_(pRecipe);
      this.f_100269_.m_100143_(Ingredient.m_43927_(result), pSlots.get(0).f_40220_, pSlots.get(0).f_40221_);
      // The secondary result goes in second, after the main result, which is why the draw step
      // reads ghost entry 1 for it.
      this.f_100269_.m_100143_(Ingredient.m_43927_(secondaryResult), pSlots.get(4).f_40220_, pSlots.get(4).f_40221_);
      // The final 0 and the iterator over m_7527_ are passed straight to m_135408_, along with the
      // three sizes read from f_100271_.
      this.m_135408_(this.f_100271_.m_6635_(), this.f_100271_.m_6656_(), this.f_100271_.m_6636_(), pRecipe, pRecipe.f_291008_().m_7527_().iterator(), 0);
    } else {
      super.m_7173_(pRecipe, pSlots);
    }
  }

  @Override
  public void m_280128_(@NotNull GuiGraphics pGuiGraphics, int pLeftPos, int pTopPos, boolean pOffset, float pPartialTick) {
    // Frames are drawn only when a ghost recipe is present, and they go under the ghost items
    // drawn next.
    if (pOffset && this.f_100269_.m_100159_() != null) {
      this.renderGhostRecipeSlotOverlay(pGuiGraphics, pLeftPos, pTopPos, 0);
      this.renderGhostRecipeSlotOverlay(pGuiGraphics, pLeftPos, pTopPos, 4);
    }
    // false is passed because the frames have already been handled above.
    super.m_280128_(pGuiGraphics, pLeftPos, pTopPos, false, pPartialTick);

		if (this.f_100269_.m_100159_() != null) {
			if (this.f_100269_.m_100159_().f_291008_() instanceof FabrialRecipe fabrialRecipe) {
				// The text is skipped when the secondary result reports m_41619_.
				if (!fabrialRecipe.getSecondaryResultItem(this.f_100272_.f_91073_.m_9598_()).m_41619_()) {
					GhostRecipe.GhostIngredient secondaryResult = this.f_100269_.m_100141_(1);
					pGuiGraphics.m_280370_(this.f_100272_.f_91062_, secondaryResult.m_100171_(), secondaryResult.m_100169_() + pLeftPos, secondaryResult.m_100170_() + pTopPos);
				}
			}
		}
	}

  // Draws a translucent frame around the given slot
  private void renderGhostRecipeSlotOverlay(@NotNull GuiGraphics pGuiGraphics, int pLeftPos, int pTopPos, int pSlot) {
    // The index picks a slot from f_100271_ in menu order, so the 0 and 4 passed in must exist
    // there.
    Slot slot = this.f_100271_.m_38853_(pSlot);
    int x = slot.f_40220_ + pLeftPos;
    int y = slot.f_40221_ + pTopPos;
    // The top byte 0x30, which is 48 of 255, sets a faint alpha on pure red.
    int highlightColor = 0x30FF0000;
    // The four rectangles make a 4-pixel ring around the 16 by 16 slot, from x - 4 to x + 20. The
    // left and right strips span the full height, and the top and bottom strips fill the gap
    // between them.
    pGuiGraphics.m_280509_(x - 4, y - 4, x, y + 20, highlightColor);
    pGuiGraphics.m_280509_(x + 16, y - 4, x + 20, y + 20, highlightColor);
    pGuiGraphics.m_280509_(x, y - 4, x + 16, y, highlightColor);
    pGuiGraphics.m_280509_(x, y + 16, x + 16, y + 20, highlightColor);
  }
}
