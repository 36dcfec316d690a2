/*
 * Picks block states in horizontal layers. The inherited noise is sampled at a point that moves
 * only with a block's height. Heights where the noise falls below threshold take a weighted random
 * pick, and all other heights take the fixed bands state. The codec joins the base class's seed,
 * noise parameters and scale with threshold, bands and weighted_list.
 */
package us.garlevia.stormward.worldgen.provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraft.world.level.levelgen.feature.stateproviders.NoiseBasedStateProvider;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import org.jetbrains.annotations.NotNull;

public class StriatedStateProvider extends NoiseBasedStateProvider {
    public static final Codec<StriatedStateProvider> CODEC = RecordCodecBuilder.create((instance) -> NoiseBasedStateProvider.m_191425_(instance).and(instance.group(
                    Codec.floatRange(-1, 1).fieldOf("threshold").forGetter(p -> p.threshold),
                    BlockState.f_61039_.fieldOf("bands").forGetter(p -> p.bands),
                    SimpleWeightedRandomList.m_146264_(BlockState.f_61039_).fieldOf("weighted_list").forGetter(p -> p.weightedList)))
            .apply(instance, StriatedStateProvider::new));

    private final float threshold;
    private final BlockState bands;
    private final SimpleWeightedRandomList<BlockState> weightedList;

    public StriatedStateProvider(long pSeed, NormalNoise.NoiseParameters pParameters, float pScale, float pThreshold, BlockState pBands,
                                 SimpleWeightedRandomList.Builder<BlockState> pWeightedListBuilder) {
        this(pSeed, pParameters, pScale, pThreshold, pBands, pWeightedListBuilder.m_146270_());
    }

    public StriatedStateProvider(long pSeed, NormalNoise.NoiseParameters pParameters, float pScale, float pThreshold, BlockState pBands,
                                   SimpleWeightedRandomList<BlockState> pWeightedList) {
        super(pSeed, pParameters, pScale);
        this.threshold = pThreshold;
        this.bands = pBands;
        this.weightedList = pWeightedList;
    }

    @NotNull
    protected BlockStateProviderType<?> m_5923_() {
        return StormwardBlockStateProviders.STRIATED_STATE_PROVIDER.get();
    }

    @Override
    @NotNull
    public BlockState m_213972_(@NotNull RandomSource pRandom, @NotNull BlockPos pPos) {
        // Example: with threshold 0.2, a noise value of 0.5 at some height gives bands. A value of
        // -0.1 gives a weighted pick for every block at that height.
        final double value = this.m_191429_(pPos, f_191419_);
        if (value < threshold) {
            // An empty weighted list yields no value, so this throws IllegalStateException.
            return weightedList.m_216820_(pRandom).orElseThrow(IllegalStateException::new);
        }
        return bands;
    }

    protected double m_191429_(BlockPos pPos, double pDelta) {
        // The first and third coordinates stay 0, so x and z never affect the result. pDelta
        // scales the height, and larger values make the noise change faster from one layer to the
        // next.
        return this.f_191420_.m_75380_(0.0D, (double)pPos.m_123342_() * pDelta, 0.0D);
    }
}
