// Stand-in for the host class net.minecraft.world.level.pathfinder.BlockPathTypes.
package net.minecraft.world.level.pathfinder;

public class BlockPathTypes {
}
