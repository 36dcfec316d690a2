// Stand-in for the host class net.minecraft.world.level.levelgen.placement.RarityFilter.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class RarityFilter extends PlacementFilter {
    private final int chance;
    private RarityFilter(int chance) { this.chance = chance; }
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
    public int chance() { return chance; }
    protected boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos) { return random.m_188501_() < 1.0F / (float) chance; }
}
