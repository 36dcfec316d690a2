/*
 * Defines the keys and the data-generation bootstrap for the Shadesmar dimension, plus the
 * block-position mapping used when moving into or out of it. bootstrapType hands one dimension
 * type to its context. bootstrapStem builds the level stem, which refers to that type by key and
 * pairs a multi-noise biome source with the SHADESMAR noise settings. The static converters keep x
 * and z and scale y around 62.
 */
package us.garlevia.stormward.worldgen.dimension;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalLong;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import terrablender.api.ParameterUtils;

import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class StormwardDimensions {
    /**
     * All three keys use the location stormward:shadesmar in different registries, so each names a
     * different kind of entry; bootstrapStem looks the type key up again and stores the stem under
     * the stem key.
     */
    public static final ResourceKey<LevelStem> SHADESMAR_LEVEL_STEM = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("stormward", "shadesmar"));
    public static final ResourceKey<Level> SHADESMAR_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("stormward", "shadesmar"));
    public static final ResourceKey<DimensionType> SHADESMAR_DIMENSION_TYPE = ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation("stormward", "shadesmar"));

    /**
     * With minY 0 and height 192, blocks exist from y 0 to y 191, and the logical height allows
     * the same full range.
     */
    public static void bootstrapType(BootstapContext<DimensionType> context) {
        context.m_255272_(SHADESMAR_DIMENSION_TYPE, new DimensionType(
                OptionalLong.of(0L), //fixedTime
                false, //hasSkyLight
                false, //hasCeiling
                false, //ultraWarm
                false, //natural
                1.0, //coordinateScale
                false, //bedWorks
                false, //respawnAnchorWorks
                0, //minY
                192, //height
                192, //logicalHeight
                BlockTags.f_13058_, //infiniburn
                StormwardDimensionEffects.SHADESMAR, //the dimension effects to use
                0.0F, //ambientLight
                new DimensionType.MonsterSettings(false, false, UniformInt.m_146622_(0, 7), 0) //monster settings object
        ));
    }

    /**
     * All three lookups come from the context, so the biomes, the SHADESMAR noise settings and the
     * type from bootstrapType must exist under their keys when this runs.
     */
    public static void bootstrapStem(BootstapContext<LevelStem> context) {
        HolderGetter<Biome> biomeRegistry = context.m_255420_(Registries.f_256952_);
        HolderGetter<NoiseGeneratorSettings> noiseGenSettings = context.m_255420_(Registries.f_256932_);
        HolderGetter<DimensionType> dimensionTypes = context.m_255420_(Registries.f_256787_);
        // Every builder chain below appends to this one list before the biome source is made from
        // it.
        List<Pair<Climate.ParameterPoint, Holder<Biome>>> points = new ArrayList<>();

        // Any temperature, humidity, erosion, depth and weirdness inside the INLAND and
        // MUSHROOM_FIELDS continentalness bands maps to SHADESMAR_OCEAN.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(ParameterUtils.Temperature.FULL_RANGE)
                .humidity(ParameterUtils.Humidity.FULL_RANGE)
                .continentalness(
                        ParameterUtils.Continentalness.INLAND,
                        ParameterUtils.Continentalness.MUSHROOM_FIELDS)
                .erosion(ParameterUtils.Erosion.FULL_RANGE)
                .depth(ParameterUtils.Depth.FULL_RANGE)
                .weirdness(ParameterUtils.Weirdness.FULL_RANGE)
                .build().forEach(point -> points.add(new Pair<>(point, biomeRegistry.m_255043_(StormwardBiomes.SHADESMAR_OCEAN))));

        // This chain and the next two share the DEEP_OCEAN, OCEAN and COAST bands and differ only
        // in climate: ICY with DRY gives FRACTAL_FIELDS, NEUTRAL with NEUTRAL gives
        // CRYSTAL_PLAINS, and HOT with HUMID gives CRYSTAL_FOREST.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(ParameterUtils.Temperature.ICY)
                .humidity(ParameterUtils.Humidity.DRY)
                .continentalness(
                        ParameterUtils.Continentalness.DEEP_OCEAN,
                        ParameterUtils.Continentalness.OCEAN,
                        ParameterUtils.Continentalness.COAST)
                .erosion(ParameterUtils.Erosion.FULL_RANGE)
                .depth(ParameterUtils.Depth.FULL_RANGE)
                .weirdness(ParameterUtils.Weirdness.FULL_RANGE)
                .build().forEach(point -> points.add(new Pair<>(point, biomeRegistry.m_255043_(StormwardBiomes.FRACTAL_FIELDS))));

        new ParameterUtils.ParameterPointListBuilder()
                .temperature(ParameterUtils.Temperature.NEUTRAL)
                .humidity(ParameterUtils.Humidity.NEUTRAL)
                .continentalness(
                        ParameterUtils.Continentalness.DEEP_OCEAN,
                        ParameterUtils.Continentalness.OCEAN,
                        ParameterUtils.Continentalness.COAST)
                .erosion(ParameterUtils.Erosion.FULL_RANGE)
                .depth(ParameterUtils.Depth.FULL_RANGE)
                .weirdness(ParameterUtils.Weirdness.FULL_RANGE)
                .build().forEach(point -> points.add(new Pair<>(point, biomeRegistry.m_255043_(StormwardBiomes.CRYSTAL_PLAINS))));

        new ParameterUtils.ParameterPointListBuilder()
                .temperature(ParameterUtils.Temperature.HOT)
                .humidity(ParameterUtils.Humidity.HUMID)
                .continentalness(
                        ParameterUtils.Continentalness.DEEP_OCEAN,
                        ParameterUtils.Continentalness.OCEAN,
                        ParameterUtils.Continentalness.COAST)
                .erosion(ParameterUtils.Erosion.FULL_RANGE)
                .depth(ParameterUtils.Depth.FULL_RANGE)
                .weirdness(ParameterUtils.Weirdness.FULL_RANGE)
                .build().forEach(point -> points.add(new Pair<>(point, biomeRegistry.m_255043_(StormwardBiomes.CRYSTAL_FOREST))));

        // The multi-noise source gives each sampled climate the biome of the closest point in this
        // list, so a climate in the ocean bands that matches none of the three pairs, such as hot
        // and dry, still gets one of them.
        BiomeSource biomeSource = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(points));

        // Only the base SHADESMAR settings are used; this stem does not reference the large-biome
        // or amplified entries from StormwardNoiseGeneratorSettings.
        NoiseBasedChunkGenerator chunkGenerator = new NoiseBasedChunkGenerator(biomeSource, noiseGenSettings.m_255043_(
                StormwardNoiseGeneratorSettings.SHADESMAR
        )
        );

        LevelStem stem = new LevelStem(dimensionTypes.m_255043_(SHADESMAR_DIMENSION_TYPE), chunkGenerator);
        context.m_255272_(SHADESMAR_LEVEL_STEM, stem);
    }

    /**
     * Halves the distance from y 62 and rounds it through Mth: y 100 gives 62 + 19 = 81, and y 40
     * gives 62 + (-11) = 51.
     */
    public static BlockPos overworldToShadesmar(BlockPos pOverworldPos) {
        return new BlockPos(pOverworldPos.m_123341_(), 62 + Mth.m_14167_((pOverworldPos.m_123342_() - 62) / 2.0F), pOverworldPos.m_123343_());
    }

    /**
     * Doubles the distance from y 62: y 81 gives 100, and y 0 gives 62 - 124 = -62. Halving an odd
     * distance is rounded, so a round trip restores y only when y - 62 is even; y 101 halves to
     * 19.5 and comes back as 100 or 102.
     */
    public static BlockPos shadesmarToOverworld(BlockPos pShadesmarPos) {
        return new BlockPos(pShadesmarPos.m_123341_(), 62 + (pShadesmarPos.m_123342_() - 62) * 2, pShadesmarPos.m_123343_());
    }

    /**
     * Uses the correct conversion based on the destination level to return the corresponding block position in the destination level. Returns the same pos if no conversion exists
     * @param pPos The source block position
     * @param pDestination The destination level
     * @return The converted block position
     */
    public static BlockPos convert(BlockPos pPos, ResourceKey<Level> pDestination) {
        // Only the destination is checked, so this halving mapping applies whatever level pPos
        // came from.
        if (pDestination == SHADESMAR_DIMENSION) return overworldToShadesmar(pPos);
        // A destination of Level.f_46428_ applies the doubling mapping, again without checking the
        // source level.
        if (pDestination == Level.f_46428_) return shadesmarToOverworld(pPos);
        return pPos;
    }
}
