/*
 * Declares a custom Forge registry of radiant ability effects under the stormward namespace and
 * queues each effect, keyed by its id, to be built when the registry fires. Static fields
 * initialise from top to bottom, so the DeferredRegister exists before makeRegistry and each
 * registerEffect use it. register must then be given the mod event bus for any of this to take
 * effect.
 */
package us.garlevia.stormward.radiant.ability.effect;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedEffect;

public class StormwardRadiantAbilityEffects {
    public static final DeferredRegister<RadiantAbilityEffect> RADIANT_ABILITY_EFFECTS = DeferredRegister.create(ResourceLocation.fromNamespaceAndPath("stormward", "radiant_ability_effects"), "stormward");
    /**
     * makeRegistry must run before the DeferredRegister is attached to the bus; the supplier
     * yields the registry only once it has been created.
     */
    public static final Supplier<IForgeRegistry<RadiantAbilityEffect>> REGISTRY = RADIANT_ABILITY_EFFECTS.makeRegistry(RegistryBuilder::of);

    public static final RegistryObject<LashedEffect> LASHED = registerEffect("lashed", LashedEffect::new);
    public static final RegistryObject<BoundEffect> BOUND = registerEffect("bound", BoundEffect::new);
    public static final RegistryObject<SlickedEffect> SLICKED = registerEffect("slicked", SlickedEffect::new);

    public static final RegistryObject<RegrownEffect> REGROWN = registerEffect("regrown", RegrownEffect::new);

    public static final RegistryObject<StoneshapedEffect> STONESHAPED = registerEffect("stoneshaped", StoneshapedEffect::new);

    public static final RegistryObject<HardenedEffect> HARDENED = registerEffect("hardened", HardenedEffect::new);
    public static final RegistryObject<SoftenedEffect> SOFTENED = registerEffect("softened", SoftenedEffect::new);

    /**
     * The same id string becomes both the entry name and the ResourceLocation passed to the
     * constructor. The constructor runs lazily inside the supplier, so effects whose constructors
     * call get on ability registry objects, such as Slicked and Softened, need those abilities
     * registered first.
     */
    public static <T extends RadiantAbilityEffect> RegistryObject<T> registerEffect(String pId, Function<ResourceLocation, T> pFunction) {
        return RADIANT_ABILITY_EFFECTS.register(pId, () -> pFunction.apply(ResourceLocation.fromNamespaceAndPath("stormward", pId)));
    }

    public static void register(IEventBus eventBus) {
        RADIANT_ABILITY_EFFECTS.register(eventBus);
    }
}
