// Stand-in for the host class net.minecraft.data.worldgen.placement.PlacementUtils.
package net.minecraft.data.worldgen.placement;

public class PlacementUtils {
}
