// Stand-in for the host class net.minecraft.world.level.levelgen.placement.CountPlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class CountPlacement extends PlacementModifier {
    /**
     * The count is fixed here, where Minecraft's class samples an IntProvider on each call.
     */
    private final int count;
    private CountPlacement(int count) { this.count = count; }
    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }
    public int count() { return count; }
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        return IntStream.range(0, count).mapToObj(i -> pos);
    }
}
