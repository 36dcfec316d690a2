// Stand-in for the host class net.minecraft.world.inventory.CraftingContainer.
package net.minecraft.world.inventory;

public class CraftingContainer {
}
