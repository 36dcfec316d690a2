// Stand-in for the host class net.minecraft.data.recipes.SingleItemRecipeBuilder.
package net.minecraft.data.recipes;

public class SingleItemRecipeBuilder {
}
