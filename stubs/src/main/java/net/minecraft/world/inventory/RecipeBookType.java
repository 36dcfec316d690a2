// Stand-in for the host class net.minecraft.world.inventory.RecipeBookType.
package net.minecraft.world.inventory;

public class RecipeBookType {
}
