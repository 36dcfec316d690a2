// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> weightedList;
    private final SimpleWeightedRandomList.Builder<BlockState> builder;
    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> list) { this.weightedList = list; this.builder = null; }
    public WeightedStateProvider(SimpleWeightedRandomList.Builder<BlockState> builder) { this.weightedList = null; this.builder = builder; }
    public SimpleWeightedRandomList<BlockState> list() { return weightedList; }
    public BlockState m_213972_(RandomSource random, BlockPos pos) { return null; }
}
