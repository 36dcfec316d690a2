// Stand-in for the host class net.minecraft.world.level.chunk.ChunkGenerator.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.BiomeSource;

public abstract class ChunkGenerator {
    protected final BiomeSource f_62137_;

    public ChunkGenerator(BiomeSource biomeSource) {
        this.f_62137_ = biomeSource;
    }

    public BiomeSource m_62218_() { return f_62137_; }
    public BiomeSource getBiomeSource() { return m_62218_(); }
    public int m_6337_() { return 63; }
    // Stand-in: the block the generator puts at a position a level has not set (null: air).
    public net.minecraft.world.level.block.state.BlockState baseState(int x, int y, int z) { return null; }
    public int m_142062_() { return 384; }
    public int m_142051_() { return -64; }
}
