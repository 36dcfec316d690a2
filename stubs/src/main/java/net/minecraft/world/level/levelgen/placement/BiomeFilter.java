// Stand-in for the host class net.minecraft.world.level.levelgen.placement.BiomeFilter.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class BiomeFilter extends PlacementFilter {
    private static final BiomeFilter INSTANCE = new BiomeFilter();
    public static BiomeFilter m_191561_() { return INSTANCE; }
    protected boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos) { return true; }
}
