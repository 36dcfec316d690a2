// Stand-in for the host class net.minecraft.world.level.pathfinder.PathFinder.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
}
