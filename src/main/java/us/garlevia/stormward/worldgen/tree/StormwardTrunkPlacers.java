/*
 * Declares the three trunk placer types under the stormward namespace, each built lazily from its
 * placer's codec, so the placers' type methods can return them and configurations can decode them
 * by name.
 */
package us.garlevia.stormward.worldgen.tree;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardTrunkPlacers {
    public static final DeferredRegister<TrunkPlacerType<?>> TRUNK_PLACERS = DeferredRegister.create(Registries.f_256963_, "stormward");
    public static final RegistryObject<TrunkPlacerType<MarkelTrunkPlacer>> MARKEL = TRUNK_PLACERS.register("markel_trunk_placer",
            () -> new TrunkPlacerType<>(MarkelTrunkPlacer.CODEC));
    public static final RegistryObject<TrunkPlacerType<PurelakeMarkelTrunkPlacer>> PURELAKE_MARKEL = TRUNK_PLACERS.register("purelake_markel_trunk_placer",
            () -> new TrunkPlacerType<>(PurelakeMarkelTrunkPlacer.CODEC));
    public static final RegistryObject<TrunkPlacerType<StumpweightTrunkPlacer>> STUMPWEIGHT = TRUNK_PLACERS.register("stumpweight_trunk_placer",
            () -> new TrunkPlacerType<>(StumpweightTrunkPlacer.CODEC));

    /**
     * Attaching the register to the mod event bus is what makes the entries exist; each placer's
     * type method calls get() on one of them and depends on this having run.
     */
    public static void register(IEventBus eventBus) {
        TRUNK_PLACERS.register(eventBus);
    }
}
