/*
 * Shows fabrial recipes on their own slot background, reusing the crafting element's rendering,
 * buttons and RecipeData. It extends the parent's slot walk: after any shaped or shapeless layout,
 * a FabrialRecipe adds three fixed slots. Drawing and button creation both go through
 * forIngredients, so both pick up these slots.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

import us.garlevia.stormward.recipe.FabrialRecipe;
import us.garlevia.stormward.screen.book.Book;

public class FabrialRecipesElement extends CraftingRecipesElement {

    public static final ResourceLocation FABRIAL_BACKGROUND_LOCATION =
            new ResourceLocation("stormward", "book/fabrial_slots");

    public FabrialRecipesElement(Book book, JsonElement jsonElement, int defaultX, int defaultY) {
        super(book, jsonElement, defaultX, defaultY);
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_292816_(FABRIAL_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    protected void forIngredients(Recipe<?> recipe, CraftingRecipesElement.IngredientConsumer consumer) {
        super.forIngredients(recipe, consumer);

        // Tests the element's own recipe rather than the argument. In the shown calls they are the
        // same, since the parent passes resource.getRecipe(). The recipe needs at least three
        // ingredients.
        if (resource.getRecipe() instanceof FabrialRecipe) {
            FabrialRecipe fabrialRecipe = (FabrialRecipe) resource.getRecipe();

            List<Ingredient> ingredients = fabrialRecipe.m_7527_();
            // One slot is centred at the top. Two slots sit side by side on the bottom row at y
            // 10, at x -18 and x 1.
            consumer.accept(ingredients.get(0), -8, -26);
            consumer.accept(ingredients.get(1), -18, 10);
            consumer.accept(ingredients.get(2), 1, 10);
        }
    }
}
