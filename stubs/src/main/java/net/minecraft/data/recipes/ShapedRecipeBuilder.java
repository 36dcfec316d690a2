// Stand-in for the host class net.minecraft.data.recipes.ShapedRecipeBuilder.
package net.minecraft.data.recipes;

public class ShapedRecipeBuilder {
}
