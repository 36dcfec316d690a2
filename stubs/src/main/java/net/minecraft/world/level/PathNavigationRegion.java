// Stand-in for the host class net.minecraft.world.level.PathNavigationRegion.
package net.minecraft.world.level;

public class PathNavigationRegion {
}
