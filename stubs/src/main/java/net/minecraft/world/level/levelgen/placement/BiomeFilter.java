// Stand-in for the host class net.minecraft.world.level.levelgen.placement.BiomeFilter.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class BiomeFilter extends PlacementFilter {
    private static final BiomeFilter INSTANCE = new BiomeFilter();
    public static BiomeFilter m_191561_() { return INSTANCE; }
    /** Whether the biome at the position lists the feature being placed among its features. */
    protected boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos) {
        PlacedFeature feature = context.m_191834_().orElseThrow(() -> new IllegalStateException("a biome check needs the placed feature it checks for"));
        return context.m_191831_().m_204166_(pos).m_203334_().m_47536_().hasFeature(feature);
    }
}
