/*
 * Writes the mod's data-driven registry entries as datapack files during data generation. BUILDER
 * lists each registry key next to the bootstrap method that fills it. Those cover dimensions,
 * biomes, noise settings, damage types, features, carvers, biome modifiers, trim materials and
 * patterns, and processor lists. The constructor hands BUILDER and the shared lookup future to
 * DatapackBuiltinEntriesProvider, which builds the entries and writes them out.
 * StormwardDataGenerators registers this provider when server data is requested.
 */
package us.garlevia.stormward.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

import us.garlevia.stormward.damage.StormwardDamageTypes;
import us.garlevia.stormward.item.armortrim.StormwardTrimMaterials;
import us.garlevia.stormward.item.armortrim.StormwardTrimPatterns;
import us.garlevia.stormward.worldgen.biome.StormwardBiomeModifiers;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;
import us.garlevia.stormward.worldgen.biome.StormwardConfiguredFeatures;
import us.garlevia.stormward.worldgen.biome.StormwardNoise;
import us.garlevia.stormward.worldgen.biome.StormwardPlacedFeatures;
import us.garlevia.stormward.worldgen.biome.carvers.StormwardConfiguredCarvers;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;
import us.garlevia.stormward.worldgen.dimension.StormwardNoiseGeneratorSettings;
import us.garlevia.stormward.worldgen.processor.StormwardProcessorLists;

public class StormwardDataGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each m_254916_ call pairs one registry key with one bootstrap method. Adding a new kind of
     * entry therefore means adding another pair here. One pair feeds
     * StormwardDamageTypes.bootstrap, which is what gives StormwardDamageSources its keys at
     * runtime.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256787_, StormwardDimensions::bootstrapType)
            .m_254916_(Registries.f_256952_, StormwardBiomes::bootstrap)
            .m_254916_(Registries.f_256862_, StormwardDimensions::bootstrapStem)
            .m_254916_(Registries.f_256932_, StormwardNoiseGeneratorSettings::bootstrap)
            .m_254916_(Registries.f_268580_, StormwardDamageTypes::bootstrap)
            .m_254916_(Registries.f_256865_, StormwardNoise::bootstrap)
            .m_254916_(Registries.f_256911_, StormwardConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, StormwardPlacedFeatures::bootstrap)
            .m_254916_(Registries.f_257003_, StormwardConfiguredCarvers::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, StormwardBiomeModifiers::bootstrap)
            .m_254916_(Registries.f_266076_, StormwardTrimMaterials::bootstrap)
            .m_254916_(Registries.f_266063_, StormwardTrimPatterns::bootstrap)
            .m_254916_(Registries.f_257011_, StormwardProcessorLists::bootstrap);

    /**
     * The registries future comes from GatherDataEvent. Entries built from BUILDER are resolved on
     * top of it, so bootstraps can refer to existing registry contents.
     */
    public StormwardDataGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Set.of("stormward") limits output to entries in the stormward namespace. Built entries
        // under any other namespace are not written.
        super(output, registries, BUILDER, Set.of("stormward"));
    }
}
