/*
 * Base for elements that cycle recipes listed under the "recipes" key. Each entry holds its recipe
 * id, the recipe fetched from the book, a toast-symbol stack and its own interval. Subclasses
 * supply loadResource and the drawing, since renderResource here draws nothing. Entries report no
 * chapter, and their resource id is the recipe id unless a subclass overrides it.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

import us.garlevia.stormward.screen.book.Book;

public abstract class RecipesElement<T extends RecipesElement.RecipeData> extends ResourcesElement<T> {
    public RecipesElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);
    }

    /**
     * Takes a ready-made entry list instead of reading JSON.
     */
    public RecipesElement(Book pBook, List<T> pResources, int pWidth, int pHeight) {
        super(pBook, pResources, pWidth, pHeight);
    }

    @Override
    protected String getResourceKey() {
        return "recipes";
    }

    /**
     * Draws nothing; subclasses override it to show the recipe.
     */
    @Override
    protected void renderResource(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {

    }

    public static class RecipeData extends ResourcesElement.ResourceData {
        public final ResourceLocation recipeId;
        public final Recipe<?> recipe;
        protected final ItemStack toastSymbol;
        /**
         * The only mutable field, so setInterval can change it after loading.
         */
        public int interval;

        public RecipeData(Book pBook, JsonObject pRecipeJson) {
            super(pBook, pRecipeJson);

            this.recipeId = ResourceLocation.parse(pRecipeJson.get("recipe").getAsString());
            // Fetched as soon as the entry is built, and the next line calls m_8042_ on the
            // result, so the id must resolve through the book here.
            this.recipe = pBook.getRecipeFromId(recipeId);
            this.toastSymbol = recipe.m_8042_();
            // "interval" is optional; without it the value is getDefaultInterval. In
            // SingleItemRecipesElement, 20 means the shown ingredient advances once every 20 steps
            // of tickCount.
            this.interval = pRecipeJson.has("interval") ? pRecipeJson.get("interval").getAsInt() : getDefaultInterval();
        }

        public RecipeData(Book pBook, ResourceLocation pRecipeId) {
            super(pBook);

            this.recipeId = pRecipeId;
            // Same lookup as the JSON form, with the same requirement that the id resolves.
            this.recipe = pBook.getRecipeFromId(recipeId);
            this.toastSymbol = recipe.m_8042_();
            this.interval = getDefaultInterval();
        }

        /**
         * Called from both constructors, so an override must not rely on subclass fields, which
         * are not yet set at that point.
         */
        protected int getDefaultInterval() {
            return 20;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int pInterval) {
            this.interval = pInterval;
        }

        public Recipe<?> getRecipe() {
            return recipe;
        }

        public ItemStack getToastSymbol() {
            return toastSymbol;
        }

        @Override
        public ResourceLocation getResourceId() {
            return recipeId;
        }

        @Override
        public ResourceLocation getChapterId() {
            // Recipe entries link to no chapter.
            return null;
        }
    }
}
