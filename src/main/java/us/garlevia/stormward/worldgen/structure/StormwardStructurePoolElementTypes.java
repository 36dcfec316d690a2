/*
 * Keeps a deferred register of structure pool element types under the "stormward" namespace,
 * holding one entry whose type hands out UnrotatedSinglePoolElement.CODEC; register must run on
 * the event bus before the entry's get() is used.
 */
package us.garlevia.stormward.worldgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardStructurePoolElementTypes {

    public static final DeferredRegister<StructurePoolElementType<?>> STRUCTURE_TYPES = DeferredRegister.create(Registries.f_257024_, "stormward");

    /**
     * The outer lambda is the supplier the register calls, and the inner lambda is the
     * StructurePoolElementType itself, returning the codec.
     */
    public static final RegistryObject<StructurePoolElementType<UnrotatedSinglePoolElement>> UNROTATED_SINGLE = STRUCTURE_TYPES.register("unrotated_single_pool_element", () -> () -> UnrotatedSinglePoolElement.CODEC);

    public static void register(IEventBus eventBus) {
        STRUCTURE_TYPES.register(eventBus);
    }

}
