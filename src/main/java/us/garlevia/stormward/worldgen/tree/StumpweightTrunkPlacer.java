/*
 * Builds a straight trunk one block wide upward from the base and reports one foliage attachment
 * one block west of it. The attachment's second value carries the trunk's height, which
 * StumpweightFoliagePlacer uses as its leaf column height. Heights come from the standard trunk
 * placer fields.
 */
package us.garlevia.stormward.worldgen.tree;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.worldgen.provider.TwoStateProvider;

public class StumpweightTrunkPlacer extends TrunkPlacer {

    public static final Codec<StumpweightTrunkPlacer> CODEC = RecordCodecBuilder.create(instance ->
            m_70305_(instance).apply(instance, StumpweightTrunkPlacer::new));

    public StumpweightTrunkPlacer(int pBaseHeight, int pHeightRandA, int pHeightRandB) {
        super(pBaseHeight, pHeightRandA, pHeightRandB);
    }

    @NotNull
    @Override
    protected TrunkPlacerType<?> m_7362_() {
        return StormwardTrunkPlacers.STUMPWEIGHT.get();
    }

    @NotNull
    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(@NotNull LevelSimulatedReader pLevel, @NotNull BiConsumer<BlockPos, BlockState> pBlockSetter,
                                             @NotNull RandomSource pRandom, int pFreeTreeHeight, @NotNull BlockPos pPos,
                                             @NotNull TreeConfiguration pConfig) {
        // The block below the base goes through the parent's ground helper before any trunk block
        // is placed.
        m_226169_(pLevel, pBlockSetter, pRandom, pPos.m_7495_(), pConfig);
        // The cast throws unless the configured trunk provider is a TwoStateProvider.
        TwoStateProvider trunkProvider = (TwoStateProvider) pConfig.f_68185_;
        int i;
        for (i = 0; i < pFreeTreeHeight; ++i) {
            BlockPos trunkPos = pPos.m_6630_(i);
            // Stops at the first level the parent's position check rejects and steps i back one;
            // for example, a free height of 5 blocked at level 2 leaves levels 0 and 1 placed and
            // i at 1.
            if (!this.m_213554_(pLevel, trunkPos)) {
                --i;
                break;
            }
            BlockState state;
            // The top level of an unblocked trunk uses the second state and all lower levels the
            // first; a blocked trunk never gets the second state.
            state = i < pFreeTreeHeight - 1 ? trunkProvider.getFirstState(pRandom, trunkPos) : trunkProvider.getSecondState(pRandom, trunkPos);
            pBlockSetter.accept(trunkPos, state);
        }
        // After a full run i equals pFreeTreeHeight, so a free height of 4 gives an attachment
        // value of 4.
        return ImmutableList.of(new FoliagePlacer.FoliageAttachment(pPos.m_121945_(Direction.WEST), i, false));
    }
}
