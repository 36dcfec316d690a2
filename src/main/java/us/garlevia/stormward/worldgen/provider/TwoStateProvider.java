/*
 * Holds two fixed block states read from first_state and second_state. As a block state provider
 * it always yields the first; the second is reached only through getSecondState.
 */
package us.garlevia.stormward.worldgen.provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;

import org.jetbrains.annotations.NotNull;

public class TwoStateProvider extends BlockStateProvider {
    public static final Codec<TwoStateProvider> CODEC = RecordCodecBuilder.create((instance) -> instance.group(BlockState.f_61039_.fieldOf("first_state").forGetter((getter) -> getter.firstState),
            BlockState.f_61039_.fieldOf("second_state").forGetter((getter) -> getter.secondState))
            .apply(instance, TwoStateProvider::new));

    protected final BlockState firstState;
    protected final BlockState secondState;

    public TwoStateProvider(BlockState pFirstState, BlockState pSecondState) {
        this.firstState = pFirstState;
        this.secondState = pSecondState;
    }

    public TwoStateProvider(Block pFirstBlock, Block pSecondBlock) {
        // Converts each block to a state through the block's own state method before storing it.
        this(pFirstBlock.m_49966_(), pSecondBlock.m_49966_());
    }

    @NotNull
    protected BlockStateProviderType<?> m_5923_() {
        // Links instances to the TWO_STATE_PROVIDER entry, whose codec is used when the provider
        // is encoded.
        return StormwardBlockStateProviders.TWO_STATE_PROVIDER.get();
    }

    @Override
    @NotNull
    public BlockState m_213972_(@NotNull RandomSource pRandom, @NotNull BlockPos pPos) {
        // Goes through getFirstState rather than the field, so a subclass override of that method
        // also changes what this provider returns.
        return this.getFirstState(pRandom, pPos);
    }

    /**
     * The random source and position are not read here; an override may use them.
     */
    public BlockState getFirstState(@NotNull RandomSource pRandom, @NotNull BlockPos pPos) {
        return this.firstState;
    }

    public BlockState getSecondState(@NotNull RandomSource pRandom, @NotNull BlockPos pPos) {
        return secondState;
    }
}
