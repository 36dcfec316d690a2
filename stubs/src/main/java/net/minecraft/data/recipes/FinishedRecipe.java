// Stand-in for the host class net.minecraft.data.recipes.FinishedRecipe.
package net.minecraft.data.recipes;

public interface FinishedRecipe {
}
