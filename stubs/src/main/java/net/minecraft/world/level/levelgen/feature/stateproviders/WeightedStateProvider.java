// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> weightedList;
        public WeightedStateProvider(SimpleWeightedRandomList<BlockState> list) { this.weightedList = list; }
    /**
     * This accepts a builder of any element type by an unchecked cast, where Minecraft's
     * constructor takes only a builder of block states.
     */
    @SuppressWarnings("unchecked")
    public WeightedStateProvider(SimpleWeightedRandomList.Builder<?> builder) { this((SimpleWeightedRandomList<BlockState>) builder.m_146270_()); }
    public SimpleWeightedRandomList<BlockState> list() { return weightedList; }
    public BlockState m_213972_(RandomSource random, BlockPos pos) { return weightedList.m_216820_(random).orElseThrow(IllegalStateException::new); }
}
