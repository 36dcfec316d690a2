// Stand-in for the host class net.minecraft.data.worldgen.placement.AquaticPlacements.
package net.minecraft.data.worldgen.placement;

public class AquaticPlacements {
}
