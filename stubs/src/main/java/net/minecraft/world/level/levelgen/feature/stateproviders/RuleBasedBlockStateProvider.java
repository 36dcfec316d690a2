// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.RuleBasedBlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public record RuleBasedBlockStateProvider(BlockStateProvider fallback, List<Rule> rules) {
    public static RuleBasedBlockStateProvider m_225936_(Block block) { return new RuleBasedBlockStateProvider(BlockStateProvider.m_191382_(block), List.of()); }
    public BlockState m_225929_(WorldGenLevel level, RandomSource random, BlockPos pos) {
        for (Rule r : rules) if (r.ifTrue().test(level, pos)) return r.then().m_213972_(random, pos);
        return fallback.m_213972_(random, pos);
    }
    public record Rule(BlockPredicate ifTrue, BlockStateProvider then) { }
}
