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
    public boolean m_5818_(CraftingContainer c, Level level) { return false; }
    public RecipeSerializer<?> m_7707_() { return null; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
    public boolean m_8004_(int w, int h) { return w >= width && h >= height; }
}
