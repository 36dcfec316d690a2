// Stand-in for the host class net.minecraft.world.item.crafting.ShapedRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements CraftingRecipe {
    final int width;
    final int height;
    final NonNullList<Ingredient> recipeItems;
    final ItemStack result;
    final String group;
    final CraftingBookCategory category;

    public ShapedRecipe(String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> items, ItemStack result) {
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.recipeItems = items;
        this.result = result;
    }

    public int getRecipeWidth() { return width; }
    public int m_44220_() { return getRecipeWidth(); }
    public int getRecipeHeight() { return height; }
    public int m_44221_() { return getRecipeHeight(); }
    public NonNullList<Ingredient> m_7527_() { return recipeItems; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public ItemStack m_5874_(CraftingContainer c, RegistryAccess access) { return result.m_41777_(); }
    public boolean m_5818_(CraftingContainer c, Level level) {
        for (int x = 0; x <= c.m_39347_() - width; x++)
            for (int y = 0; y <= c.m_39346_() - height; y++)
                if (matches(c, x, y, true) || matches(c, x, y, false)) return true;
        return false;
    }
    private boolean matches(CraftingContainer c, int ox, int oy, boolean mirrored) {
        for (int x = 0; x < c.m_39347_(); x++)
            for (int y = 0; y < c.m_39346_(); y++) {
                int rx = x - ox, ry = y - oy;
                Ingredient ing = Ingredient.f_43901_;
                if (rx >= 0 && ry >= 0 && rx < width && ry < height) ing = recipeItems.get(mirrored ? width - rx - 1 + ry * width : rx + ry * width);
                ItemStack stack = c.m_8020_(x + y * c.m_39347_());
                if (ing == Ingredient.f_43901_ ? !stack.m_41619_() : !ing.test(stack)) return false;
            }
        return true;
    }
    public RecipeSerializer<?> m_7707_() { return VanillaRecipeSerializers.SHAPED; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
    public boolean m_8004_(int w, int h) { return w >= width && h >= height; }
}
