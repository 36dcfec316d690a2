// Stand-in for the host class net.minecraft.world.level.dimension.LevelStem.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record LevelStem(Holder<DimensionType> type, ChunkGenerator generator) {
    public Holder<DimensionType> m_63990_() { return type; }
    public ChunkGenerator m_246841_() { return generator; }
}
