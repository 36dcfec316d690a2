// Stand-in for the host class net.minecraft.world.item.crafting.ShapelessRecipe.
package net.minecraft.world.item.crafting;

public class ShapelessRecipe {
}
