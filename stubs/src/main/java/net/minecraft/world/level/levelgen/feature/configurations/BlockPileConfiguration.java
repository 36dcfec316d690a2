// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class BlockPileConfiguration implements FeatureConfiguration {
    public static final Codec<BlockPileConfiguration> f_67536_ = StandInCodecs.unsupported("BlockPileConfiguration");
    public final BlockStateProvider f_67537_;
    public BlockPileConfiguration(BlockStateProvider provider) { this.f_67537_ = provider; }
}
