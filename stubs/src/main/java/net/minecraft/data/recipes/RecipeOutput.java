// Stand-in for the host class net.minecraft.data.recipes.RecipeOutput.
package net.minecraft.data.recipes;

public class RecipeOutput {
}
