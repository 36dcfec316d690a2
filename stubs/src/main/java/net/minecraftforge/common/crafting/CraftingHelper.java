// Stand-in for the host class net.minecraftforge.common.crafting.CraftingHelper.
package net.minecraftforge.common.crafting;

public class CraftingHelper {
}
