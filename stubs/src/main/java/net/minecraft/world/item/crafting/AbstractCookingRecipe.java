// Stand-in for the host class net.minecraft.world.item.crafting.AbstractCookingRecipe.
package net.minecraft.world.item.crafting;

public class AbstractCookingRecipe {
}
