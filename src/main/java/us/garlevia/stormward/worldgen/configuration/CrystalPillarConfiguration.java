/*
 * Holds the fixed settings for a pillar feature and converts them to and from data through CODEC:
 * one integer provider for height, two float providers, and three block-state providers.
 */
package us.garlevia.stormward.worldgen.configuration;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * As a record, every provider is fixed at construction and read through its accessor; nothing here
 * checks ranges or nulls.
 */
public record CrystalPillarConfiguration(
    IntProvider heightProvider,
    FloatProvider radiusProvider,
    FloatProvider taperProvider,
    BlockStateProvider baseProvider,
    BlockStateProvider ringProvider,
    BlockStateProvider topProvider
) implements FeatureConfiguration
{
    /**
     * Every key is required through fieldOf, so decoding fails if any of the six is missing. The
     * group order must match the record components, because apply passes the decoded values by
     * position to the canonical constructor. Swapping two of the block-state entries would still
     * compile and silently exchange those providers.
     */
    public static final Codec<CrystalPillarConfiguration> CODEC = RecordCodecBuilder.create(
        instance -> instance.group(
            IntProvider.f_146531_.fieldOf("height_provider").forGetter(pillar_configuration -> pillar_configuration.heightProvider),
            FloatProvider.f_146502_.fieldOf("radius_provider").forGetter(pillar_configuration -> pillar_configuration.radiusProvider),
            FloatProvider.f_146502_.fieldOf("taper_provider").forGetter(pillar_configuration -> pillar_configuration.taperProvider),
            BlockStateProvider.f_68747_.fieldOf("base_provider").forGetter(pillar_configuration -> pillar_configuration.baseProvider),
            BlockStateProvider.f_68747_.fieldOf("ring_provider").forGetter(pillar_configuration -> pillar_configuration.ringProvider),
            BlockStateProvider.f_68747_.fieldOf("top_provider").forGetter(pillar_configuration -> pillar_configuration.topProvider)
        ).apply(instance, CrystalPillarConfiguration::new)
    );
}
