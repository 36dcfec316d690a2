// Stand-in for the host class net.minecraft.world.level.chunk.LightChunkGetter.
package net.minecraft.world.level.chunk;

import net.minecraft.core.SectionPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LightLayer;

public interface LightChunkGetter {
    LightChunk m_6196_(int chunkX, int chunkZ);
    BlockGetter m_7653_();

    default void m_6506_(LightLayer layer, SectionPos pos) {}
}
