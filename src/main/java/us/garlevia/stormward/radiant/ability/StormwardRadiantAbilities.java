/*
 * Creates the custom Forge registry for radiant abilities and declares every ability as a deferred
 * entry in it. The registerAbility overloads derive each ability's id from the "stormward"
 * namespace and the same path used for the registry entry, so the ability's own id matches its
 * registry key. register(eventBus) has to be called on the mod event bus for the registry and
 * entries to be created. The RegistryObject fields only resolve after that.
 */
package us.garlevia.stormward.radiant.ability;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.radiant.ability.instance.AbrasionAbility;
import us.garlevia.stormward.radiant.ability.instance.ProgressionAbility;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.radiant.ability.instance.RadiantHealingInstance;
import us.garlevia.stormward.radiant.ability.instance.SummonSprenInstance;
import us.garlevia.stormward.radiant.ability.instance.TensionAbility;

public class StormwardRadiantAbilities {
    public static final DeferredRegister<RadiantAbility<?>> RADIANT_ABILITIES = DeferredRegister.create(
            ResourceLocation.fromNamespaceAndPath("stormward", "radiant_abilities"), "stormward");

    /**
     * makeRegistry runs during static initialisation, before register(eventBus) can be called,
     * which Forge requires; the supplier yields the registry only once it has been built.
     */
    public static final Supplier<IForgeRegistry<RadiantAbility<?>>> REGISTRY = RADIANT_ABILITIES.makeRegistry(RegistryBuilder::of);

    /**
     * Passes an explicit ability class constructor together with the instance factory, so the
     * entry gets the OverworldRadiantAbility type rather than a plain RadiantAbility.
     */
    public static final RegistryObject<OverworldRadiantAbility<SummonSprenInstance>> SUMMON_SPREN = registerAbility(
            "summon_spren", OverworldRadiantAbility::new, SummonSprenInstance::new);

    /**
     * Has no dedicated ability class: the two-argument overload wraps the instance factory in a
     * plain RadiantAbility.
     */
    public static final RegistryObject<RadiantAbility<RadiantHealingInstance>> RADIANT_HEALING = registerAbility(
            "radiant_healing", RadiantHealingInstance::new);
    /**
     * These classes supply their own instance factory, so only the id is passed to their
     * constructors.
     */
    public static final RegistryObject<AdhesionAbility> ADHESION = registerAbility("adhesion", AdhesionAbility::new);
    public static final RegistryObject<GravitationAbility> GRAVITATION = registerAbility("gravitation", GravitationAbility::new);
    public static final RegistryObject<DivisionAbility> DIVISION = registerAbility("division", DivisionAbility::new);
    public static final RegistryObject<AbrasionAbility> ABRASION = registerAbility("abrasion", AbrasionAbility::new);
    public static final RegistryObject<ProgressionAbility> PROGRESSION = registerAbility("progression", ProgressionAbility::new);
    public static final RegistryObject<IlluminationAbility> ILLUMINATION = registerAbility("illumination", IlluminationAbility::new);
    public static final RegistryObject<TransformationAbility> TRANSFORMATION = registerAbility("transformation", TransformationAbility::new);
    public static final RegistryObject<TransportationAbility> TRANSPORTATION = registerAbility("transportation", TransportationAbility::new);
    public static final RegistryObject<CohesionAbility> COHESION = registerAbility("cohesion", CohesionAbility::new);
    public static final RegistryObject<TensionAbility> TENSION = registerAbility("tension", TensionAbility::new);

    public static <T extends RadiantAbilityInstance> RegistryObject<RadiantAbility<T>> registerAbility(
            String pId, RadiantAbility.AbilityInstanceFactory<T> pFactory) {

        // Uses RadiantAbility::new as the constructor, so the result is a base RadiantAbility
        // parameterised by the instance type.
        return registerAbility(pId, RadiantAbility::new, pFactory);
    }

    public static <T extends RadiantAbilityInstance, A extends RadiantAbility<T>> RegistryObject<A> registerAbility(
            String pId, BiFunction<ResourceLocation, RadiantAbility.AbilityInstanceFactory<T>, A> pConstructor, RadiantAbility.AbilityInstanceFactory<T> pFactory) {

        // The constructor runs lazily inside the supplier when Forge builds the entries; for
        // example "tension" yields the id stormward:tension.
        return RADIANT_ABILITIES.register(pId, () -> pConstructor.apply(
                ResourceLocation.fromNamespaceAndPath("stormward", pId), pFactory));
    }

    public static <T extends RadiantAbilityInstance, A extends RadiantAbility<T>> RegistryObject<A> registerAbility(
            String pId, Function<ResourceLocation, A> pConstructor) {

        // For ability classes whose constructor takes only the id; the instance factory is chosen
        // inside that class.
        return RADIANT_ABILITIES.register(pId, () -> pConstructor.apply(
                ResourceLocation.fromNamespaceAndPath("stormward", pId)));
    }

    /**
     * Attaches both the registry creation and all deferred entries to the given bus.
     */
    public static void register(IEventBus eventBus) {
        RADIANT_ABILITIES.register(eventBus);
    }
}
