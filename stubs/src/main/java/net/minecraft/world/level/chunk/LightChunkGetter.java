// Stand-in for the host class net.minecraft.world.level.chunk.LightChunkGetter.
package net.minecraft.world.level.chunk;

public interface LightChunkGetter {
}
