/*
 * Holds the deferred registry of density function codecs under the "stormward" namespace. register
 * must be given the mod event bus so that the entries are created when the game fires
 * registration.
 */
package us.garlevia.stormward.function.density;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardDensityFunctions {
    public static final DeferredRegister<Codec<? extends DensityFunction>> DENSITY_FUNCTION_TYPES = DeferredRegister.create(Registries.f_256746_, "stormward");

    /**
     * Registers the codec held inside the shadesmar function's dispatch codec under the id
     * "shadesmar".
     */
    public static final RegistryObject<Codec<? extends DensityFunction>> SHADESMAR = DENSITY_FUNCTION_TYPES.register("shadesmar", ShadesmarDensityFunction.CODEC::f_216232_);

    public static void register(IEventBus eventBus) {
        DENSITY_FUNCTION_TYPES.register(eventBus);
    }
}
