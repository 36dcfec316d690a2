/*
 * Draws a crafting recipe's ingredients on a slot grid background and makes every item option a
 * button to its chapter. RecipeData resolves the recipe from a JSON object's "recipe" key or from
 * a bare id, and holds the cycle interval. forIngredients is the one walk over slot positions.
 * renderResource uses it to draw each slot's current item, and addWidgets uses it to create
 * ChapterButtons, which removeWidgets later removes from the book. Only shaped and shapeless
 * recipes are laid out here; other recipe types get no slots unless a subclass adds them.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;

public class CraftingRecipesElement extends ResourcesElement<CraftingRecipesElement.RecipeData> {

    public static final ResourceLocation CRAFTING_BACKGROUND_LOCATION =
            new ResourceLocation("stormward", "book/crafting_grid");

    /**
     * Holds the buttons this element added to the book, so removeWidgets removes exactly those.
     * The list is cleared afterwards so a later add/remove cycle starts empty.
     */
    private final List<ChapterButton> buttons = new ArrayList<>();

    public CraftingRecipesElement(Book book, JsonElement jsonElement, int defaultX, int defaultY) {
        super(book, jsonElement, defaultX, defaultY);
    }

    @Override
    protected String getResourceKey() {
        return "recipes";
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
        guiGraphics.m_292816_(CRAFTING_BACKGROUND_LOCATION, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        forIngredients(resource.getRecipe(), (ingredient, x, y) ->
                renderIngredient(guiGraphics, ingredient, x, y));
    }

    protected void renderIngredient(GuiGraphics guiGraphics, Ingredient ingredient, int x, int y) {
        if (!ingredient.m_43947_())
            guiGraphics.m_280480_(ingredient.m_43908_()[tickCount / resource.interval % ingredient.m_43908_().length], x, y);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();

        // Runs after the superclass's own widgets, using the same slot offsets that rendering
        // uses.
        forIngredients(resource.getRecipe(), this::addWidgetForIngredient);
    }

    public void addWidgetForIngredient(Ingredient ingredient, int x, int y) {
        if (!ingredient.m_43947_()) {
            // Every item an ingredient accepts gets its own 18×18 button at the same slot. A slot
            // with several options therefore holds several overlapping buttons.
            for (ItemStack stack : ingredient.m_43908_()) {
                ResourceLocation chapterId = book.getChapterForResource(book.getIdFromItem(stack.m_41720_()));
                // The chapter is looked up from the item's id, and canAddWidget decides whether a
                // button is made for it.
                if (canAddWidget(book, chapterId))
                    buttons.add(book.addWidget(new ChapterButton(book, chapterId,
                            Mth.m_14107_(getCornerX()) + x, Mth.m_14107_(getCornerY()) + y, 18, 18)));
            }
        }
    }

    @Override
    public void removeWidgets() {
        for (ChapterButton button : buttons)
            book.removeWidget(button);
        buttons.clear();
    }

    protected void forIngredients(Recipe<?> recipe, IngredientConsumer consumer) {
        if (recipe instanceof ShapedRecipe)
            forShapedIngredients((ShapedRecipe) recipe, consumer);
        else if (recipe instanceof ShapelessRecipe)
            forUnshapedIngredients((ShapelessRecipe) recipe, consumer);
    }

    protected void forShapedIngredients(ShapedRecipe shapedRecipe, IngredientConsumer consumer) {
        List<Ingredient> ingredients = shapedRecipe.m_7527_();

        // The loop goes column by column, but the ingredient list is row-major, so the index is y
        // * width + x. In a 2×2 recipe, slot (1,0) reads index 1 and slot (0,1) reads index 2.
        for (int x = 0; x < shapedRecipe.getRecipeWidth(); x++)
            for (int y = 0; y < shapedRecipe.getRecipeHeight(); y++) {
                consumer.accept(ingredients.get(y * shapedRecipe.getRecipeWidth() + x),
                        x * 18 - 26, y * 18 - 26);
            }
    }

    protected void forUnshapedIngredients(ShapelessRecipe shapelessRecipe, IngredientConsumer consumer) {
        List<Ingredient> ingredients = shapelessRecipe.m_7527_();

        for (int i = 0; i < ingredients.size(); i++) {
            // Shapeless ingredients fill rows three wide in list order. For example, i = 4 gives
            // column 1 and row 1, which is offset (-8, -8), the centre slot.
            int x = i % 3;
            int y = i / 3;

            consumer.accept(ingredients.get(i), x * 18 - 26, y * 18 - 26);
        }
    }

    /**
     * Receives an ingredient and its slot offset from the element centre. Rendering and widget
     * creation both supply one.
     */
    public interface IngredientConsumer {
        void accept(Ingredient ingredient, int x, int y);
    }


    public static class RecipeData extends ResourcesElement.ResourceData {

        public final ResourceLocation recipeId;

        public final Recipe<?> recipe;

        /**
         * The number of ticks each item option stays visible. It must be positive, because
         * tickCount is divided by it.
         */
        public int interval;

        public RecipeData(Book book, JsonObject recipeData) {
            super(book, recipeData);
            recipeId = new ResourceLocation(recipeData.get("recipe").getAsString());
            recipe = book.getRecipeFromId(recipeId);
            // An object may override the interval. Otherwise getDefaultInterval supplies it, and
            // subclasses can override that method.
            interval = recipeData.has("interval") ? recipeData.get("interval").getAsInt() : getDefaultInterval();
        }

        public RecipeData(Book book, ResourceLocation recipeId) {
            super(book);
            this.recipeId = recipeId;
            recipe = book.getRecipeFromId(recipeId);
            interval = getDefaultInterval();
        }

        protected int getDefaultInterval() {
            return 20;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public Recipe<?> getRecipe() {
            return recipe;
        }

        @Override
        public ResourceLocation getResourceId() {
            return recipeId;
        }

        @Override
        public ResourceLocation getChapterId() {
            // This data names no chapter of its own; the element's buttons come from the
            // ingredient items instead.
            return null;
        }
    }
}
