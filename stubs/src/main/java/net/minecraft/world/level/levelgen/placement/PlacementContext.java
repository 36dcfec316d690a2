// Stand-in for the host class net.minecraft.world.level.levelgen.placement.PlacementContext.
package net.minecraft.world.level.levelgen.placement;

import java.util.Optional;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class PlacementContext {
    private final WorldGenLevel level;
    private final ChunkGenerator generator;
    private final Optional<PlacedFeature> topFeature;
    public PlacementContext(WorldGenLevel level, ChunkGenerator generator, Optional<PlacedFeature> topFeature) {
        this.level = level; this.generator = generator; this.topFeature = topFeature;
    }
    public WorldGenLevel m_191831_() { return level; }
    public ChunkGenerator m_191832_() { return generator; }
    public Optional<PlacedFeature> m_191834_() { return topFeature; }
    public int m_191833_() { return level.m_141937_(); }
    public int m_191836_() { return level.m_151558_(); }
}
