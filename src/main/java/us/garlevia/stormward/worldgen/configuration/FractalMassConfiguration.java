/*
 * Holds four providers for a mass feature, a height IntProvider plus base, ring and ends
 * block-state providers, and converts them to and from data through CODEC. Because the constructor
 * is protected, outside code gets instances either by decoding or through the nested Builder.
 */
package us.garlevia.stormward.worldgen.configuration;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * The fields are public but final, so a configuration never changes after construction.
 */
public class FractalMassConfiguration implements FeatureConfiguration {
    /**
     * All four keys are required. The decoded values reach the constructor in group order, so
     * reordering the three block-state entries on one side only would swap base, ring and ends
     * without any error.
     */
    public static final Codec<FractalMassConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(
                IntProvider.f_146531_.fieldOf("height_provider").forGetter((configuration) -> configuration.heightProvider),
                BlockStateProvider.f_68747_.fieldOf("base_provider").forGetter((configuration) -> configuration.baseProvider),
                BlockStateProvider.f_68747_.fieldOf("ring_provider").forGetter((configuration) -> configuration.ringProvider),
                BlockStateProvider.f_68747_.fieldOf("ends_provider").forGetter((configuration) -> configuration.endsProvider)
        ).apply(instance, FractalMassConfiguration::new);
    });
    public final IntProvider heightProvider;
    public final BlockStateProvider baseProvider;
    public final BlockStateProvider ringProvider;
    public final BlockStateProvider endsProvider;

    /**
     * Stores the arguments exactly as given, with no null or range checks.
     */
    protected FractalMassConfiguration(
            IntProvider pHeightProvider,
            BlockStateProvider pBaseProvider,
            BlockStateProvider pRingProvider,
            BlockStateProvider pEndsProvider
    ) {
        this.heightProvider = pHeightProvider;
        this.baseProvider = pBaseProvider;
        this.ringProvider = pRingProvider;
        this.endsProvider = pEndsProvider;
    }

    /**
     * Takes every provider up front and has no setters, so its only job is forwarding them to the
     * protected constructor.
     */
    public static class Builder {
        private final IntProvider heightProvider;
        private final BlockStateProvider baseProvider;
        private final BlockStateProvider ringProvider;
        private final BlockStateProvider endsProvider;

        public Builder(IntProvider pHeightProvider, BlockStateProvider pBaseProvider, BlockStateProvider pRingProvider, BlockStateProvider pEndsProvider) {
            this.heightProvider = pHeightProvider;
            this.baseProvider = pBaseProvider;
            this.ringProvider = pRingProvider;
            this.endsProvider = pEndsProvider;
        }

        /**
         * Each call returns a new instance that shares the same four provider objects.
         */
        public FractalMassConfiguration build() {
            return new FractalMassConfiguration(this.heightProvider, this.baseProvider, this.ringProvider, this.endsProvider);
        }
    }
}
