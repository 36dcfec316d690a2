/*
 * Shows the input of a cooking-type recipe as one cycling item over the output-slot background. It
 * reuses the crafting element's RecipeData to resolve the recipe and its interval. It adds a
 * symbol stack and an id taken from the first item of the first ingredient. Rendering draws one of
 * that ingredient's items, picked from tickCount and the interval, centred on the element.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;

import us.garlevia.stormward.screen.book.Book;

public class CookingRecipesElement extends ResourcesElement<CookingRecipesElement.RecipeData> {

    public CookingRecipesElement(Book book, JsonElement jsonElement, int defaultX, int defaultY) {
        super(book, jsonElement, defaultX, defaultY);
    }

    @Override
    protected RecipeData loadResource(Book book, JsonElement json) {
        if (json.isJsonObject())
            return new RecipeData(book, json.getAsJsonObject());
        else
            return new RecipeData(book, new ResourceLocation(json.getAsString()));
    }

    @Override
    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_292816_(OUTPUT_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only ingredient 0 is drawn. With interval 20 and three item options, tickCount 45 gives
        // 45 / 20 = 2 and 2 % 3 = 2, so the third option shows. Each option stays for 20 ticks.
        // The offset (-8, -8) centres a 16-pixel item on the origin.
        Ingredient ingredient = resource.recipe.m_7527_().get(0);
        if (!ingredient.m_43947_())
            guiGraphics.m_280480_(ingredient.m_43908_()[tickCount / resource.interval % ingredient.m_43908_().length],
                    -8, -8);
    }


    public static class RecipeData extends CraftingRecipesElement.RecipeData {

        protected final ItemStack toastSymbol;

        protected final ResourceLocation id;

        public RecipeData(Book book, JsonObject recipeData) {
            super(book, recipeData);
            // Recipes that are not an AbstractCookingRecipe get ItemStack.f_41583_ as their
            // symbol.
            toastSymbol = recipe instanceof AbstractCookingRecipe ? ((AbstractCookingRecipe) recipe).m_8042_() : ItemStack.f_41583_;
            // Overrides the recipe id the parent would report with the id of the first item of the
            // first ingredient, so the book links this element to the input item. The recipe needs
            // at least one ingredient with at least one item.
            id = book.getIdFromItem(recipe.m_7527_().get(0).m_43908_()[0].m_41720_());
        }

        public RecipeData(Book book, ResourceLocation recipeId) {
            super(book, recipeId);
            toastSymbol = recipe instanceof AbstractCookingRecipe ? ((AbstractCookingRecipe) recipe).m_8042_() : ItemStack.f_41583_;
            id = book.getIdFromItem(recipe.m_7527_().get(0).m_43908_()[0].m_41720_());
        }

        public ItemStack getToastSymbol() {
            return toastSymbol;
        }

        @Override
        public ResourceLocation getResourceId() {
            return id;
        }
    }
}
