/*
 * Registers the two Stormward overworld regions with TerraBlender, each under a
 * stormward-namespaced name, with a weight read from Config at the moment register runs.
 */
package us.garlevia.stormward.worldgen.biome.regions;

import net.minecraft.resources.ResourceLocation;

import terrablender.api.Regions;

import us.garlevia.stormward.Config;

public class StormwardTerraBlender {
    public static void register() {
        Regions.register( new RosharRegion(new ResourceLocation("stormward", "roshar"), Config.ROSHAR_REGION_WEIGHT.get()));

        Regions.register( new ShatteredPlainsRegion(new ResourceLocation("stormward", "shattered_plains"), Config.SHATTERED_PLAINS_REGION_WEIGHT.get()));
    }
}
