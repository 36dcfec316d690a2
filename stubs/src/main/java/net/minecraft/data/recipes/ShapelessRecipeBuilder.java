// Stand-in for the host class net.minecraft.data.recipes.ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

public class ShapelessRecipeBuilder {
}
