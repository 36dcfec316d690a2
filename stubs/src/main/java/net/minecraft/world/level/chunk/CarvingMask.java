// Stand-in for the host class net.minecraft.world.level.chunk.CarvingMask.
package net.minecraft.world.level.chunk;

public class CarvingMask {
}
