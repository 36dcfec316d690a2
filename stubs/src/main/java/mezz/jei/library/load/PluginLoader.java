// Stand-in for the host class mezz.jei.library.load.PluginLoader.
package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class PluginLoader {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> types) { }

    public record Slot(RecipeIngredientRole role, int x, int y, List<Ingredient> ingredients, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override public IRecipeSlotBuilder addIngredients(Ingredient i) { ingredients.add(i); return this; }
        @Override public IRecipeSlotBuilder addItemStack(ItemStack s) { stacks.add(s); return this; }
    }

    public static final class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot s = new Slot(role, x, y, new ArrayList<>(), new ArrayList<>());
            slots.add(s);
            return s;
        }
    }

    private record Drawable(int getWidth, int getHeight) implements IDrawableStatic {
        @Override public void draw(GuiGraphics g, int xOffset, int yOffset) { }
    }

    /**
     * Texture, u and v are ignored and the drawable only reports its size, drawing nothing,
     * whereas JEI's own helper gives a drawable that renders that region of the texture.
     */
    private final IGuiHelper guiHelper = new IGuiHelper() {
        @Override public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(width, height); }
        @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(16, 16); }
    };
    private final IJeiHelpers helpers = () -> guiHelper;

    public static PluginLoader load(List<IModPlugin> plugins) {
        PluginLoader l = new PluginLoader();
        IRecipeCategoryRegistration cats = new IRecipeCategoryRegistration() {
            @Override public void addRecipeCategories(IRecipeCategory<?>... cs) { for (IRecipeCategory<?> c : cs) l.categories.put(c.getRecipeType(), c); }
            @Override public IJeiHelpers getJeiHelpers() { return l.helpers; }
        };
        IRecipeRegistration recs = new IRecipeRegistration() {
            @Override public <T> void addRecipes(RecipeType<T> type, List<T> list) { l.recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(list); }
        };
        IRecipeCatalystRegistration cata = (stack, types) -> { for (RecipeType<?> t : types) l.catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack); };
        IGuiHandlerRegistration gui = new IGuiHandlerRegistration() {
            @Override public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screen, int x, int y, int w, int h, RecipeType<?>... types) {
                l.clickAreas.add(new ClickArea(screen, x, y, w, h, List.of(types)));
            }
        };
        for (IModPlugin p : plugins) p.registerCategories(cats);
        for (IModPlugin p : plugins) p.registerRecipes(recs);
        for (IModPlugin p : plugins) p.registerRecipeCatalysts(cata);
        for (IModPlugin p : plugins) p.registerGuiHandlers(gui);
        return l;
    }

    @SuppressWarnings("unchecked")
    public <T> Layout layout(RecipeType<T> type, T recipe) {
        Layout layout = new Layout();
        ((IRecipeCategory<T>) categories.get(type)).setRecipe(layout, recipe, () -> true);
        return layout;
    }
}
