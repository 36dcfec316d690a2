// Stand-in for the host class net.minecraft.world.level.levelgen.heightproviders.TrapezoidHeight.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class TrapezoidHeight extends HeightProvider {
    private final VerticalAnchor minInclusive, maxInclusive;
    private final int plateau;
    private TrapezoidHeight(VerticalAnchor min, VerticalAnchor max, int plateau) { this.minInclusive = min; this.maxInclusive = max; this.plateau = plateau; }
    public static TrapezoidHeight m_162005_(VerticalAnchor min, VerticalAnchor max) { return new TrapezoidHeight(min, max, 0); }
    public static TrapezoidHeight m_162009_(VerticalAnchor min, VerticalAnchor max, int plateau) { return new TrapezoidHeight(min, max, plateau); }
    public int m_213859_(RandomSource random, int minY, int maxY) {
        int a = minInclusive.resolveY(minY, maxY), b = maxInclusive.resolveY(minY, maxY);
        // An empty range returns the lower bound without the warning that Minecraft's class logs.
        if (a > b) return a;
        int range = b - a;
        if (plateau >= range) return a + random.m_188503_(range + 1);
        int side = (range - plateau) / 2;
        int rest = range - side;
        return a + random.m_188503_(rest + 1) + random.m_188503_(side + 1);
    }
}
