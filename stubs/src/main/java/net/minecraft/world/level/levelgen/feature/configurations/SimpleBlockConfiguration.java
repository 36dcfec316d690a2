// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider f_68071_) implements FeatureConfiguration {
    public static final Codec<SimpleBlockConfiguration> f_68068_ = StandInCodecs.unsupported("SimpleBlockConfiguration");
    public BlockStateProvider toPlace() { return f_68071_; }
}
