// Stand-in for the host class net.minecraft.world.inventory.TransientCraftingContainer.
package net.minecraft.world.inventory;

public class TransientCraftingContainer {
}
