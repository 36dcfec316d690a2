/*
 * Assigns three Stormward biomes across one TerraBlender overworld region, choosing among them
 * only by continentalness band. Each ParameterPointListBuilder covers the full range on every axis
 * except continentalness. It expands into parameter points, and each point is added with its biome
 * to one shared VanillaParameterOverlayBuilder. Only after all three groups are added is the
 * overlay built and each resulting pair passed to the mapper that TerraBlender supplies.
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

public class ShatteredPlainsRegion extends Region {

    /**
     * The region type is always OVERWORLD; the name and weight are passed through from the caller
     * unchanged.
     */
    public ShatteredPlainsRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // A single builder collects all three groups so they are merged in one build at the end of
        // the method.
        final VanillaParameterOverlayBuilder overlayBuilder = new VanillaParameterOverlayBuilder();

        // Mushroom-fields continentalness becomes AIMIA at any temperature, humidity, erosion,
        // depth or weirdness.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.FULL_RANGE)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.MUSHROOM_FIELDS)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> overlayBuilder.add(point, StormwardBiomes.AIMIA));

        // Both ocean bands, deep and ordinary, map to ROSHAR_OCEAN.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.FULL_RANGE)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.DEEP_OCEAN, Continentalness.OCEAN)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> overlayBuilder.add(point, StormwardBiomes.ROSHAR_OCEAN));

        // Coast through mid-inland land maps to SHATTERED_PLAINS; bands named in none of the three
        // groups, such as FAR_INLAND, get no Stormward biome from this method.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(Temperature.FULL_RANGE)
                .humidity(Humidity.FULL_RANGE)
                .continentalness(Continentalness.COAST, Continentalness.NEAR_INLAND, Continentalness.MID_INLAND)
                .erosion(Erosion.FULL_RANGE)
                .depth(Depth.FULL_RANGE)
                .weirdness(Weirdness.FULL_RANGE)
                .build().forEach(point -> overlayBuilder.add(point, StormwardBiomes.SHATTERED_PLAINS));

        // Must stay after every add call, because points added after this build would never reach
        // the mapper.
        overlayBuilder.build().forEach(mapper);
    }
}
