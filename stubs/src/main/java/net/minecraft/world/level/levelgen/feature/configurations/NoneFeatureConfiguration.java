// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.StandInCodecs;

public class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final NoneFeatureConfiguration f_67816_ = new NoneFeatureConfiguration();
    /**
     * The real codec is a unit codec that always yields f_67816_; here it comes from StandInCodecs
     * instead.
     */
    public static final Codec<NoneFeatureConfiguration> f_67815_ = StandInCodecs.unsupported("NoneFeatureConfiguration");
}
