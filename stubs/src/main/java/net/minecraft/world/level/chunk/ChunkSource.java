// Stand-in for the host class net.minecraft.world.level.chunk.ChunkSource.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.lighting.LevelLightEngine;

public abstract class ChunkSource implements LightChunkGetter, AutoCloseable {
    public abstract LevelLightEngine m_7827_();
    public abstract String m_6754_();
    public abstract int m_8482_();

    /**
     * Always true here; the game checks for a loaded chunk.
     */
    public boolean m_5563_(int chunkX, int chunkZ) { return true; }

    @Override
    public LightChunk m_6196_(int chunkX, int chunkZ) { return null; }

    @Override
    public abstract BlockGetter m_7653_();

    @Override
    public void close() {}
}
