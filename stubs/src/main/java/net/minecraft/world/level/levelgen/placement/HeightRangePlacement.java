// Stand-in for the host class net.minecraft.world.level.levelgen.placement.HeightRangePlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.heightproviders.TrapezoidHeight;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;

public class HeightRangePlacement extends PlacementModifier {
    private final HeightProvider height;
    private HeightRangePlacement(HeightProvider height) { this.height = height; }
    public static HeightRangePlacement m_191683_(HeightProvider h) { return new HeightRangePlacement(h); }
    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return m_191683_(UniformHeight.m_162034_(min, max)); }
    public static HeightRangePlacement m_191692_(VerticalAnchor min, VerticalAnchor max) { return m_191683_(TrapezoidHeight.m_162005_(min, max)); }
    public HeightProvider height() { return height; }
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        // The real placement passes the provider the whole placement context, whose generation
        // bounds also depend on the chunk generator; here it gets two numbers read from the level.
        return Stream.of(new BlockPos(pos.m_123341_(), height.m_213859_(random, context.m_191833_(), context.m_191836_()), pos.m_123343_()));
    }
}
