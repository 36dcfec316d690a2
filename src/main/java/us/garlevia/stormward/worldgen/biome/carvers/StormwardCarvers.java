/*
 * Registers the two Shadesmar carver types with Forge under the stormward namespace. The
 * DeferredRegister holds suppliers that build the carvers only after register(eventBus) has
 * attached it to a mod event bus. Until then the RegistryObject fields hold no value, yet
 * StormwardConfiguredCarvers calls get() on them.
 */
package us.garlevia.stormward.worldgen.biome.carvers;

import net.minecraft.world.level.levelgen.carver.CanyonCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardCarvers {
    public static final DeferredRegister<WorldCarver<?>> CARVERS = DeferredRegister.create(ForgeRegistries.WORLD_CARVERS, "stormward");

    /**
     * Each constructor gets the configuration codec matching its carver's generic type. The name
     * must be unique within CARVERS.
     */
    public static final RegistryObject<ShadesmarCaveCarver> SHADESMAR_CAVE = CARVERS.register("shadesmar_cave",
            () -> new ShadesmarCaveCarver(CaveCarverConfiguration.f_159154_));

    public static final RegistryObject<ShadesmarCanyonCarver> SHADESMAR_CANYON = CARVERS.register("shadesmar_canyon",
            () -> new ShadesmarCanyonCarver(CanyonCarverConfiguration.f_158966_));

    /**
     * Must run during mod construction, or neither carver is ever registered.
     */
    public static void register(IEventBus eventBus) {
        CARVERS.register(eventBus);
    }
}
