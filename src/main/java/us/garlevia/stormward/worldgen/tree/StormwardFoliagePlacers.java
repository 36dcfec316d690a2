/*
 * Declares the foliage placer types under the stormward namespace, so tree configurations can
 * refer to them by name and decode them with each placer's codec.
 */
package us.garlevia.stormward.worldgen.tree;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardFoliagePlacers {
    public static final DeferredRegister<FoliagePlacerType<?>> FOLIAGE_PLACERS = DeferredRegister.create(Registries.f_256905_, "stormward");
    public static final RegistryObject<FoliagePlacerType<MarkelFoliagePlacer>> MARKEL = FOLIAGE_PLACERS.register("markel_foliage_placer",
            () -> new FoliagePlacerType<>(MarkelFoliagePlacer.CODEC));
    public static final RegistryObject<FoliagePlacerType<StumpweightFoliagePlacer>> STUMPWEIGHT = FOLIAGE_PLACERS.register("stumpweight_foliage_placer",
            () -> new FoliagePlacerType<>(StumpweightFoliagePlacer.CODEC));

    /**
     * Must be called with the mod event bus before any get() on these entries, since the types are
     * only created when the bus fires the registry event.
     */
    public static void register(IEventBus eventBus) {
        FOLIAGE_PLACERS.register(eventBus);
    }
}
