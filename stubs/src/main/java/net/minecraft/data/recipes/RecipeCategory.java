// Stand-in for the host class net.minecraft.data.recipes.RecipeCategory.
package net.minecraft.data.recipes;

public class RecipeCategory {
}
