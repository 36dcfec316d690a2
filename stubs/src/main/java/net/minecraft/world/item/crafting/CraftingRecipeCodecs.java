// Stand-in for the host class net.minecraft.world.item.crafting.CraftingRecipeCodecs.
package net.minecraft.world.item.crafting;

public class CraftingRecipeCodecs {
}
