// Stand-in for the host class net.minecraft.data.recipes.RecipeProvider.
package net.minecraft.data.recipes;

public class RecipeProvider {
}
