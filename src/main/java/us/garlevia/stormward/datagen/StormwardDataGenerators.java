/*
 * Runs data generation for the mod. It subscribes on the Forge MOD event bus and, when
 * GatherDataEvent fires, registers every provider with the event's generator. Each provider
 * receives the same pack output. The tag and advancement providers also share one existing-file
 * helper and registry lookup future. Recipes, loot tables, tags, advancements and dynamic registry
 * entries run only when the event includes server data. Block states and item models run only when
 * it includes client data.
 */
package us.garlevia.stormward.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import us.garlevia.stormward.datagen.model.StormwardItemModelProvider;
import us.garlevia.stormward.datagen.model.VanillaItemModelProvider;
import us.garlevia.stormward.datagen.tag.StormwardBiomeTagsProvider;
import us.garlevia.stormward.datagen.tag.StormwardBlockTagsProvider;
import us.garlevia.stormward.datagen.tag.StormwardDamageTypeTagsProvider;
import us.garlevia.stormward.datagen.tag.StormwardEntityTypeTagsProvider;
import us.garlevia.stormward.datagen.tag.StormwardItemTagsProvider;
import us.garlevia.stormward.datagen.tag.StormwardPoiTagsProvider;

@Mod.EventBusSubscriber(modid = "stormward", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StormwardDataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // These four values are read once and passed to every provider below. The output path and
        // lookup are therefore the same throughout the run.
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Passing false as the first argument to addProvider skips the provider. For example, a
        // client-only run produces no recipes or loot tables.
        generator.addProvider(event.includeServer(), new StormwardRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), StormwardLootTableProvider.create(packOutput));

        // Blockstates and both item model providers read existing assets through
        // existingFileHelper, and they run only when client data is included.
        generator.addProvider(event.includeClient(), new StormwardBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new StormwardItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new VanillaItemModelProvider(packOutput, existingFileHelper));

        // The block tag provider is kept in a variable because the item tag provider takes
        // blockTagGenerator.m_274426_(). It must therefore be created and added first.
        StormwardBlockTagsProvider blockTagGenerator = generator.addProvider(event.includeServer(),
                new StormwardBlockTagsProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new StormwardItemTagsProvider(packOutput,
                lookupProvider, blockTagGenerator.m_274426_(), existingFileHelper));
        // The entity type, biome, damage type and POI tag providers, like the advancement
        // provider, each take the shared lookup future. None of them depends on another provider's
        // output.
        generator.addProvider(event.includeServer(), new StormwardEntityTypeTagsProvider(packOutput,
                lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new StormwardBiomeTagsProvider(packOutput,
                lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new StormwardDamageTypeTagsProvider(packOutput,
                lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new StormwardPoiTagsProvider(packOutput,
                lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new StormwardAdvancementProvider(packOutput,
                lookupProvider, existingFileHelper));

        // Writes the entries from StormwardDataGenProvider.BUILDER, including the damage types
        // that StormwardDamageSources looks up at runtime.
        generator.addProvider(event.includeServer(), new StormwardDataGenProvider(packOutput, lookupProvider));
    }
}
