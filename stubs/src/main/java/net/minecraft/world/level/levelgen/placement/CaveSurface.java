// Stand-in for the host class net.minecraft.world.level.levelgen.placement.CaveSurface.
package net.minecraft.world.level.levelgen.placement;

public class CaveSurface {
}
