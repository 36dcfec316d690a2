// Stand-in for the host class net.minecraft.world.level.chunk.LightChunk.
package net.minecraft.world.level.chunk;

public class LightChunk {
}
