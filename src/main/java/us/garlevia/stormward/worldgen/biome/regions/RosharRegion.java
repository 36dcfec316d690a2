/*
 * Supplies this mod's overworld biome layout to TerraBlender as a weighted region. addBiomes
 * describes each biome as one or more boxes in climate-parameter space and expands every box into
 * concrete parameter points. All points are collected in a single VanillaParameterOverlayBuilder,
 * which layers them over vanilla's parameter points, and the built list reaches the mapper only at
 * the end. Horneater Peaks and Frost Lands each need two boxes to describe their shape.
 */
package us.garlevia.stormward.worldgen.biome.regions;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.ParameterUtils;
import terrablender.api.ParameterUtils.Continentalness;
import terrablender.api.ParameterUtils.Depth;
import terrablender.api.ParameterUtils.Erosion;
import terrablender.api.ParameterUtils.Humidity;
import terrablender.api.ParameterUtils.Temperature;
import terrablender.api.ParameterUtils.Weirdness;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.VanillaParameterOverlayBuilder;

import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class RosharRegion extends Region {
    /**
     * The region type is fixed to OVERWORLD. The weight is passed straight to TerraBlender, which
     * compares it with other regions' weights when choosing regions.
     */
    public RosharRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    /**
     * Each ParameterPointListBuilder takes one or more ranges per axis, and build() yields one
     * point per combination. The first Horneater Peaks box gives 3 temperatures × 2
     * continentalness bands × 2 erosion bands × 6 weirdness slices = 72 points, with each single
     * full-range axis counting once. Aimia is limited only by the MUSHROOM_FIELDS continentalness
     * band, and the ocean box claims both ocean bands at every climate.
     */
    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Every box below is added to this one builder, so nothing reaches the mapper until
        // build() is called at the end.
        VanillaParameterOverlayBuilder builder = new VanillaParameterOverlayBuilder();

        // Aimia
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.FULL_RANGE)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.MUSHROOM_FIELDS)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> builder.add(point, StormwardBiomes.AIMIA));

        // Ocean
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.FULL_RANGE)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.DEEP_OCEAN, Continentalness.OCEAN)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> builder.add(point, StormwardBiomes.ROSHAR_OCEAN));

        // Horneater Peaks
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.ICY, Temperature.COOL, Temperature.NEUTRAL)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.MID_INLAND, Continentalness.FAR_INLAND)
                .erosion(Erosion.EROSION_0, Erosion.EROSION_1)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.HIGH_SLICE_NORMAL_ASCENDING, Weirdness.PEAK_NORMAL, Weirdness.HIGH_SLICE_NORMAL_DESCENDING, Weirdness.HIGH_SLICE_VARIANT_ASCENDING, Weirdness.PEAK_VARIANT, Weirdness.HIGH_SLICE_VARIANT_DESCENDING)
                .build().forEach(point -> builder.add(point, StormwardBiomes.HORNEATER_PEAKS));

        // Extends Horneater Peaks onto NEAR_INLAND, but only at the two peak weirdness slices: 3 ×
        // 1 × 2 × 2 = 12 points. It cannot collide with the Frost Lands boxes, which use either
        // erosion 2 to 6 or slices that are neither high nor peak.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.ICY, Temperature.COOL, Temperature.NEUTRAL)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.NEAR_INLAND)
                .erosion(Erosion.EROSION_0, Erosion.EROSION_1)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.PEAK_NORMAL, Weirdness.PEAK_VARIANT)
                .build().forEach(point -> builder.add(point, StormwardBiomes.HORNEATER_PEAKS));

        // Frost Lands
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.ICY, Temperature.COOL)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.COAST, Continentalness.NEAR_INLAND, Continentalness.MID_INLAND, Continentalness.FAR_INLAND)
                .erosion(Erosion.EROSION_2, Erosion.EROSION_3, Erosion.EROSION_4, Erosion.EROSION_5, Erosion.EROSION_6)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> builder.add(point, StormwardBiomes.FROSTLANDS));

        // Widens Frost Lands to the full erosion range, but only on the mid, low and valley
        // weirdness slices: 2 × 4 × 1 × 7 = 56 points, on top of the first box's 2 × 4 × 5 = 40.
        // Neither box touches the Horneater Peaks space, which is confined to erosion 0 and 1 at
        // high and peak slices.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.ICY, Temperature.COOL)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.COAST, Continentalness.NEAR_INLAND, Continentalness.MID_INLAND, Continentalness.FAR_INLAND)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.MID_SLICE_NORMAL_ASCENDING, Weirdness.MID_SLICE_NORMAL_DESCENDING, Weirdness.LOW_SLICE_NORMAL_DESCENDING, Weirdness.VALLEY, Weirdness.LOW_SLICE_VARIANT_ASCENDING, Weirdness.MID_SLICE_VARIANT_ASCENDING, Weirdness.MID_SLICE_VARIANT_DESCENDING)
                .build().forEach(point -> builder.add(point, StormwardBiomes.FROSTLANDS));

        // Pure Lake
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.WARM, Temperature.HOT)
                .humidity(Humidity.WET, Humidity.HUMID)
                .continentalness(Continentalness.FAR_INLAND)
                .erosion(Erosion.EROSION_4, Erosion.EROSION_5, Erosion.EROSION_6)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.MID_SLICE_NORMAL_ASCENDING, Weirdness.MID_SLICE_NORMAL_DESCENDING, Weirdness.LOW_SLICE_NORMAL_DESCENDING, Weirdness.LOW_SLICE_VARIANT_ASCENDING, Weirdness.MID_SLICE_VARIANT_ASCENDING, Weirdness.MID_SLICE_VARIANT_DESCENDING)
                .build().forEach(point -> builder.add(point, StormwardBiomes.PURELAKE));

        // Kholinar
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.NEUTRAL, Temperature.WARM, Temperature.HOT)
                .humidity(Humidity.ARID, Humidity.DRY)
                .continentalness(Continentalness.NEAR_INLAND, Continentalness.MID_INLAND, Continentalness.FAR_INLAND)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> builder.add(point, StormwardBiomes.KHOLINAR));

        // Polyp Fields
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.COOL, Temperature.NEUTRAL, Temperature.WARM)
                .humidity(Humidity.NEUTRAL, Humidity.WET)
                .continentalness(Continentalness.NEAR_INLAND, Continentalness.MID_INLAND, Continentalness.FAR_INLAND)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> builder.add(point, StormwardBiomes.POLYP_FIELDS));

        // Hands every built pair to TerraBlender in a single pass. This must stay the last step,
        // because anything added to builder after it would never be emitted.
        builder.build().forEach(mapper);
    }
}
