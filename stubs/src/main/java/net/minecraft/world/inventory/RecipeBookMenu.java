// Stand-in for the host class net.minecraft.world.inventory.RecipeBookMenu.
package net.minecraft.world.inventory;

public class RecipeBookMenu<T> {
}
