/*
 * Shows single-ingredient recipes on the output slot background, cycling through the items that
 * the first ingredient offers. Its RecipeData replaces the recipe id with the id of that
 * ingredient's first item. As a result, the resource id names an item rather than a recipe.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

import us.garlevia.stormward.screen.book.Book;

public class SingleItemRecipesElement extends RecipesElement<SingleItemRecipesElement.RecipeData> {
    public SingleItemRecipesElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);
    }

    public SingleItemRecipesElement(Book pBook, List<RecipeData> pResources, int pWidth, int pHeight) {
        super(pBook, pResources, pWidth, pHeight);
    }

    @Override
    protected RecipeData loadResource(Book pBook, JsonElement pResourceJson) {
        if (pResourceJson.isJsonObject()) {
            return new RecipeData(pBook, pResourceJson.getAsJsonObject());
        }
        else {
            return new RecipeData(pBook, ResourceLocation.parse(pResourceJson.getAsString()));
        }
    }

    @Override
    protected void renderBackground(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Uses OUTPUT_BACKGROUND_LOCATION from a parent type, drawn once at the cell's size.
        pGuiGraphics.m_280163_(OUTPUT_BACKGROUND_LOCATION, getX(), getY(), 0.0F, 0.0F, getWidth(), getHeight(), getWidth(), getHeight());
    }

    @Override
    protected void renderResource(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Only the first ingredient is read; a recipe whose list is empty throws here.
        Ingredient ingredient = resource.recipe.m_7527_().get(0);
        // Nothing is drawn when m_43947_ is true for the ingredient.
        if (!ingredient.m_43947_()) {
            // The index is tickCount divided by the interval, then wrapped by the item count. For
            // example, tickCount 45, interval 20 and 3 items give 45 / 20 = 2, then 2 % 3 = 2,
            // which is the third item.
            pGuiGraphics.m_280480_(ingredient.m_43908_()[tickCount / resource.interval % ingredient.m_43908_().length], -8, -8);
        }
    }

    //region ResourceData
    public static class RecipeData extends RecipesElement.RecipeData {
        /**
         * Item id shown in place of recipeId by getResourceId.
         */
        protected final ResourceLocation id;

        public RecipeData(Book pBook, JsonObject pRecipeJson) {
            super(pBook, pRecipeJson);

            // Runs after super has loaded recipe. It takes the first item of the first ingredient,
            // so an ingredient with no items fails at index 0.
            this.id = pBook.getIdFromItem(recipe.m_7527_().get(0).m_43908_()[0].m_41720_());
        }

        public RecipeData(Book pBook, ResourceLocation pRecipeId) {
            super(pBook, pRecipeId);

            // Same derivation as the JSON form.
            this.id = pBook.getIdFromItem(recipe.m_7527_().get(0).m_43908_()[0].m_41720_());
        }

        @Override
        public ResourceLocation getResourceId() {
            return id;
        }
    }
    //endregion
}
