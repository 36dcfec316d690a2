// Stand-in for the host class net.minecraft.world.level.BlockCollisions.
package net.minecraft.world.level;

public class BlockCollisions<T> {
}
