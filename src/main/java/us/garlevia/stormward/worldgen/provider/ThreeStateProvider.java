/*
 * Extends the two-state provider with a third fixed state, using a codec that also reads
 * third_state.
 */
package us.garlevia.stormward.worldgen.provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;

import org.jetbrains.annotations.NotNull;

public class ThreeStateProvider extends TwoStateProvider {
    public static final Codec<ThreeStateProvider> CODEC = RecordCodecBuilder.create((instance) -> instance.group(BlockState.f_61039_.fieldOf("first_state").forGetter((getter) -> getter.firstState),
                    BlockState.f_61039_.fieldOf("second_state").forGetter((getter) -> getter.secondState),
                    BlockState.f_61039_.fieldOf("third_state").forGetter((getter) -> getter.thirdState))
            .apply(instance, ThreeStateProvider::new));

    protected final BlockState thirdState;

    public ThreeStateProvider(BlockState pFirstState, BlockState pSecondState, BlockState pThirdState) {
        super(pFirstState, pSecondState);
        this.thirdState = pThirdState;
    }

    public ThreeStateProvider(Block pFirstBlock, Block pSecondBlock, Block pThirdBlock) {
        // Converts each block to a state the same way the two-state constructor does.
        this(pFirstBlock.m_49966_(), pSecondBlock.m_49966_(), pThirdBlock.m_49966_());
    }

    @Override
    @NotNull
    protected BlockStateProviderType<?> m_5923_() {
        // Without this override the inherited type would be reported. Encoding would then go
        // through the two-state codec and drop third_state.
        return StormwardBlockStateProviders.THREE_STATE_PROVIDER.get();
    }

    /**
     * Ignores both arguments and always returns third_state. The inherited getState still returns
     * only the first state.
     */
    public BlockState getThirdState(@NotNull RandomSource pRandom, @NotNull BlockPos pPos) {
        return this.thirdState;
    }
}
