// Stand-in for the host class net.minecraft.data.recipes.RecipeBuilder.
package net.minecraft.data.recipes;

public interface RecipeBuilder {
}
