// Stand-in for the host class net.minecraft.world.level.levelgen.heightproviders.UniformHeight.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class UniformHeight extends HeightProvider {
    private final VerticalAnchor minInclusive, maxInclusive;
    private UniformHeight(VerticalAnchor min, VerticalAnchor max) { this.minInclusive = min; this.maxInclusive = max; }
    public static UniformHeight m_162034_(VerticalAnchor min, VerticalAnchor max) { return new UniformHeight(min, max); }
    public int m_213859_(RandomSource random, int minY, int maxY) {
        int a = minInclusive.resolveY(minY, maxY), b = maxInclusive.resolveY(minY, maxY);
        // An empty range returns the lower bound without Minecraft's logged warning.
        return a > b ? a : a + random.m_188503_(b - a + 1);
    }
}
