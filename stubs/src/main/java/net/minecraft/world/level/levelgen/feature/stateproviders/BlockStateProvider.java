// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.StandInCodecs;

public abstract class BlockStateProvider {
    public static final Codec<BlockStateProvider> f_68747_ = StandInCodecs.unsupported("BlockStateProvider");

    public static SimpleStateProvider m_191384_(BlockState state) { return new SimpleStateProvider(state); }
    public static SimpleStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }
    protected BlockStateProviderType<?> m_5923_() { return null; }
    /**
     * This returns null here, where in Minecraft the method is abstract.
     */
    public BlockState m_213972_(RandomSource random, BlockPos pos) { return null; }
}
