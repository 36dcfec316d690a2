// Stand-in for the host class net.minecraft.data.worldgen.placement.VegetationPlacements.
package net.minecraft.data.worldgen.placement;

public class VegetationPlacements {
}
