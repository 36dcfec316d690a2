/*
 * Mod entry point: the constructor takes the mod event bus and passes it to the register method of
 * each registry holder, then registers the common config spec under the file name stormward.toml.
 * All registration happens in this constructor, which the mod loader calls when it builds the
 * class named by the @Mod annotation. Call order matters where one registry's entries are built
 * from another's. The existing comment covers the ability and effect pair. The remaining holders
 * are grouped by topic: content, villagers and navigation, serializers, worldgen, and so on.
 */
package us.garlevia.stormward;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.effect.StormwardEffects;
import us.garlevia.stormward.entity.StormwardDataSerializers;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.brain.activity.StormwardActivities;
import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.brain.sensing.StormwardSensors;
import us.garlevia.stormward.entity.navigation.StormwardBlockPathTypes;
import us.garlevia.stormward.entity.villager.StormwardPoiTypes;
import us.garlevia.stormward.entity.villager.StormwardVillagerProfessions;
import us.garlevia.stormward.entity.villager.StormwardVillagerTypes;
import us.garlevia.stormward.function.density.StormwardDensityFunctions;
import us.garlevia.stormward.function.loot.StormwardLootItemFunctions;
import us.garlevia.stormward.item.StormwardCreativeModeTabs;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.StormwardMenus;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.recipe.StormwardRecipeBookTypes;
import us.garlevia.stormward.recipe.StormwardRecipeSerializers;
import us.garlevia.stormward.recipe.StormwardRecipeTypes;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.worldgen.biome.carvers.StormwardCarvers;
import us.garlevia.stormward.worldgen.feature.StormwardFeatures;
import us.garlevia.stormward.worldgen.processor.StormwardProcessors;
import us.garlevia.stormward.worldgen.provider.StormwardBlockStateProviders;
import us.garlevia.stormward.worldgen.structure.StormwardStructurePoolElementTypes;
import us.garlevia.stormward.worldgen.tree.StormwardFoliagePlacers;
import us.garlevia.stormward.worldgen.tree.StormwardTrunkPlacers;

@Mod(Stormward.MODID)
public class Stormward {
    public static final String MODID = "stormward";

    public Stormward() {
        // The deferred registers listen on this mod bus. Each register call below must receive it,
        // or its entries are never added when registry events fire.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        StormwardCreativeModeTabs.register(modEventBus);

        StormwardItems.register(modEventBus);
        StormwardBlocks.register(modEventBus);
        StormwardEntities.register(modEventBus);
        StormwardVillagerTypes.register(modEventBus);
        StormwardPoiTypes.register(modEventBus);
        StormwardVillagerProfessions.register(modEventBus);
        StormwardBlockPathTypes.register(modEventBus);

        StormwardDataSerializers.register(modEventBus);

        StormwardDensityFunctions.register(modEventBus);
        StormwardLootItemFunctions.register(modEventBus);

        StormwardParticles.register(modEventBus);
        StormwardEffects.register(modEventBus);
        StormwardBlockEntities.register(modEventBus);
        StormwardSensors.register(modEventBus);
        StormwardMemoryModules.register(modEventBus);
        StormwardActivities.register(modEventBus);
        StormwardAttributes.register(modEventBus);
        StormwardRecipeSerializers.register(modEventBus);
        StormwardRecipeTypes.register(modEventBus);
        StormwardRecipeBookTypes.register(modEventBus);
        StormwardMenus.register(modEventBus);
        StormwardSoundEvents.register(modEventBus);

        StormwardCarvers.register(modEventBus);
        StormwardFeatures.register(modEventBus);
        StormwardStructurePoolElementTypes.register(modEventBus);
        StormwardProcessors.register(modEventBus);
        StormwardBlockStateProviders.register(modEventBus);
        StormwardFoliagePlacers.register(modEventBus);
        StormwardTrunkPlacers.register(modEventBus);

        // Abilities before effects: some effects read their ability when they are built.
        StormwardRadiantAbilities.register(modEventBus);
        StormwardRadiantAbilityEffects.register(modEventBus);

        // The COMMON config is tied to Config.SPEC and stored as stormward.toml. Values read from
        // that spec are only meaningful once Forge has loaded the file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC, "stormward.toml");
    }
}
