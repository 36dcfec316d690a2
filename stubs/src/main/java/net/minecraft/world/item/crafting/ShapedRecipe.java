// Stand-in for the host class net.minecraft.world.item.crafting.ShapedRecipe.
package net.minecraft.world.item.crafting;

public class ShapedRecipe {
}
