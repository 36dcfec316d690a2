/*
 * Registers the mod's structure processor types under the stormward namespace through a deferred
 * register.
 */
package us.garlevia.stormward.worldgen.processor;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardProcessors {
    public static final DeferredRegister<StructureProcessorType<?>> PROCESSORS =
            DeferredRegister.create(Registries.f_256983_ , "stormward");

    /**
     * The id becomes stormward:randomize. The inner lambda is the processor type itself, and it
     * returns RandomizeProcessor's codec.
     */
    public static final RegistryObject<StructureProcessorType<RandomizeProcessor>> RANDOMIZE =
            PROCESSORS.register("randomize", () -> () -> RandomizeProcessor.CODEC);

    /**
     * Must be called with the mod event bus during setup, before RANDOMIZE.get() is used.
     */
    public static void register(IEventBus eventBus) {
        PROCESSORS.register(eventBus);
    }
}
