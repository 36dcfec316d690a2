// Stand-in for the host class net.minecraft.data.recipes.SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

public class SimpleCookingRecipeBuilder {
}
