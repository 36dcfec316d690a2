/*
 * Declares the mod's villager types through a Forge DeferredRegister in the stormward namespace,
 * holding a single type with id alethi.
 */
package us.garlevia.stormward.entity.villager;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardVillagerTypes {

    public static final DeferredRegister<VillagerType> VILLAGER_TYPES = DeferredRegister.create(Registries.f_257019_, "stormward");

    public static final RegistryObject<VillagerType> ALETHI = VILLAGER_TYPES.register("alethi", () -> new VillagerType("alethi"));

    /**
     * Must be called with the mod event bus, or the entry is never added to the registry.
     */
    public static void register(IEventBus eventBus) {
        VILLAGER_TYPES.register(eventBus);
    }
}
