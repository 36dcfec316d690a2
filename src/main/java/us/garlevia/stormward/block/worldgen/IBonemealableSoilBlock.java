/*
 * Gives a soil block default bonemeal behaviour that grows plants on and around it. Both the
 * target check and the growth start from the position above the soil. Growth makes 128 attempts,
 * and each one walks a short random path from that position. A found position may have its default
 * plant bonemealed again. Where m_60795_ holds, it instead gets a placed feature: on some draws
 * the first flower feature of the biome, otherwise the implementer's default feature. Implementers
 * must extend Block.
 */
package us.garlevia.stormward.block.worldgen;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBonemealableSoilBlock extends BonemealableBlock {
    @Override
    default boolean m_7370_(@NotNull LevelReader pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, boolean pIsClient) {
        // Only the state above the soil is tested; pState and pIsClient are ignored.
        return pLevel.m_8055_(pPos.m_7494_()).m_60795_();
    }

    @Override
    default boolean m_214167_(@NotNull Level pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        // There is no random gate here: every call returns true.
        return true;
    }

    /**
     * States found during growth are compared against this state's block, and when that block is
     * itself a BonemealableBlock it receives forwarded bonemeal calls.
     */
    BlockState getDefaultBonemealState();

    /**
     * May be empty; then only the flower branch of the growth loop places anything.
     */
    Optional<Holder.Reference<PlacedFeature>> getDefaultBonemealFeature(Registry<PlacedFeature> pRegistry);

    @Override
    default void m_214148_(@NotNull ServerLevel pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        BlockPos center = pPos.m_7494_();
        BlockState defaultPlant = getDefaultBonemealState();
        // Type checking makes Registries.f_256988_ the key of a Registry<PlacedFeature> here.
        Optional<Holder.Reference<PlacedFeature>> defaultFeature = getDefaultBonemealFeature(
                pLevel.m_9598_().m_175515_(Registries.f_256988_)
        );
        System.out.println("Default feature: " + defaultFeature.map(Holder.Reference::toString).orElse("null"));
        for (int i = 0; i < 128; ++i) {
            // Attempt i walks i / 16 steps, so attempts 0 to 15 use the center itself and attempt
            // 127 walks 7 steps; null means the walk was abandoned.
            BlockPos pos = getRandomBonemealPos(pLevel, center, i, pRandom);
            if (pos != null) {
                BlockState state = pLevel.m_8055_(pos);
                // Existing plants of the default block are bonemealed again only when the
                // m_188503_(10) draw is 0 and that block implements BonemealableBlock.
                if (state.m_60713_(defaultPlant.m_60734_()) && pRandom.m_188503_(10) == 0 &&
                    defaultPlant.m_60734_() instanceof BonemealableBlock bonemealableBlock) {
                    bonemealableBlock.m_214148_(pLevel, pRandom, pos, state);
                }

                if (state.m_60795_()) {
                    Holder<PlacedFeature> feature;
                    if (pRandom.m_188503_(8) == 0) {
                        List<ConfiguredFeature<?, ?>> flowerFeatures = pLevel.m_204166_(pos).m_203334_().m_47536_()
                                .m_47815_();
                        if (flowerFeatures.isEmpty()) {
                            System.out.println("Flower features are empty");
                            // An empty list skips only this attempt; later attempts still run.
                            continue;
                        }
                        System.out.println("Found first flower, at " + pos);
                        // The cast assumes the first flower entry is configured with a
                        // RandomPatchConfiguration; any other configuration throws
                        // ClassCastException and ends the whole call.
                        feature = ((RandomPatchConfiguration) flowerFeatures.get(0).f_65378_()).f_191304_();
                    } else {
                        if (!defaultFeature.isPresent()) {
                            continue;
                        }
                        feature = defaultFeature.get();
                    }
                    feature.m_203334_().m_226357_(pLevel, pLevel.m_7726_().m_8481_(), pRandom, pos);
                }
            }
        }
    }

    @Nullable
    private BlockPos getRandomBonemealPos(Level pLevel, BlockPos pPos, int pIterations, RandomSource pRandom) {
        for (int j = 0; j < pIterations / 16; j++) {
            // Java integer division truncates toward zero, so a vertical product of magnitude 1
            // halves to 0 and only a product of magnitude 2 or more changes the height.
            pPos = pPos.m_7918_(pRandom.m_188503_(3) - 1, (pRandom.m_188503_(3) - 1) * pRandom.m_188503_(3) / 2,
                    pRandom.m_188503_(3) - 1);
            // The cast to Block throws ClassCastException for implementers that are not blocks;
            // each step must keep this block directly underneath, and the walk stops at the first
            // failure.
            if (!pLevel.m_8055_(pPos.m_7495_()).m_60713_((Block) this) || pLevel.m_8055_(pPos).m_60838_(pLevel, pPos)) {
                return null;
            }
        }
        return pPos;
    }
}
