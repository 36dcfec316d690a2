// Stand-in for the host class net.minecraft.world.level.pathfinder.Path.
package net.minecraft.world.level.pathfinder;

public class Path {
}
