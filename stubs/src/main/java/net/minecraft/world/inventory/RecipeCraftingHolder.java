// Stand-in for the host class net.minecraft.world.inventory.RecipeCraftingHolder.
package net.minecraft.world.inventory;

public interface RecipeCraftingHolder {
}
