// Stand-in for the host class net.minecraft.data.recipes.SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

public class SmithingTransformRecipeBuilder {
}
