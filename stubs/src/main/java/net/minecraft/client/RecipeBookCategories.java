// Stand-in for the host class net.minecraft.client.RecipeBookCategories.
package net.minecraft.client;

public class RecipeBookCategories {
}
