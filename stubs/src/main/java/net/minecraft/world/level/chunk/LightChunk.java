// Stand-in for the host class net.minecraft.world.level.chunk.LightChunk.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.BlockGetter;

public interface LightChunk extends BlockGetter {
}
