// Stand-in for the host class net.minecraft.world.level.pathfinder.Target.
package net.minecraft.world.level.pathfinder;

public class Target {
}
