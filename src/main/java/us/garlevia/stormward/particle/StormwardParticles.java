/*
 * Declares the mod's particle types in one DeferredRegister under the "stormward" namespace and
 * binds each type to a particle factory on the client. Setup runs in two steps whose order
 * matters: register attaches the DeferredRegister to an event bus so that the types enter the game
 * registry, and only afterwards can onRegisterParticleProviders call get() on each RegistryObject
 * and pass the type to registerSpriteSet with a provider constructor. Several types share one
 * provider class, yet each stays a separate id with its own SpriteSet.
 */
package us.garlevia.stormward.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardParticles {
    /**
     * Every entry below is only queued here; none reaches the game registry until register
     * attaches this to a bus and that bus fires the registry event. The namespace joins each name,
     * so STORMLIGHT ends up as stormward:stormlight.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "stormward");

    /**
     * The supplier runs when the registry event fires, not when this class loads, so get() on any
     * of these fields fails before then. Each name must be unique within this register, because
     * DeferredRegister rejects a repeated name.
     */
    public static final RegistryObject<SimpleParticleType> STORMLIGHT =
            PARTICLE_TYPES.register("stormlight", () -> new SimpleParticleType(false));

    /**
     * Every type here passes the same false to SimpleParticleType, so none of them differs from
     * another in that setting.
     */
    public static final RegistryObject<SimpleParticleType> STORMLIGHT_TRANSFER =
            PARTICLE_TYPES.register("stormlight_transfer", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> HIGHSTORM =
            PARTICLE_TYPES.register("highstorm", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> THWOOM =
            PARTICLE_TYPES.register("thwoom", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> COGNITIVE_BEAD =
            PARTICLE_TYPES.register("cognitive_bead", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> ROAR =
            PARTICLE_TYPES.register("roar", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> WINDSPREN =
            PARTICLE_TYPES.register("windspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> GRAVITATIONSPREN =
            PARTICLE_TYPES.register("gravitationspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> CREATIONSPREN =
            PARTICLE_TYPES.register("creationspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LOGICSPREN =
            PARTICLE_TYPES.register("logicspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LOGICSPREN_BOLT =
            PARTICLE_TYPES.register("logicspren_bolt", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LIFESPREN =
            PARTICLE_TYPES.register("lifespren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> FALLING_RAINSPREN =
            PARTICLE_TYPES.register("falling_rainspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LANDING_RAINSPREN =
            PARTICLE_TYPES.register("landing_rainspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> RAINSPREN_FLAME =
            PARTICLE_TYPES.register("rainspren_flame", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> PASSIONSPREN =
            PARTICLE_TYPES.register("passionspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> ROCKSPREN =
            PARTICLE_TYPES.register("rockspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> PAINSPREN =
            PARTICLE_TYPES.register("painspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> GLORYSPREN =
            PARTICLE_TYPES.register("gloryspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> COLDSPREN =
            PARTICLE_TYPES.register("coldspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> HUNGERSPREN =
            PARTICLE_TYPES.register("hungerspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> MUSICSPREN =
            PARTICLE_TYPES.register("musicspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> RIVERSPREN =
            PARTICLE_TYPES.register("riverspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> ANGERSPREN =
            PARTICLE_TYPES.register("angerspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> ANGERSPREN_POP =
            PARTICLE_TYPES.register("angerspren_pop", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> FEARSPREN =
            PARTICLE_TYPES.register("fearspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> STARSPREN =
            PARTICLE_TYPES.register("starspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> FALLING_ANGERSPREN_SHADESMAR =
            PARTICLE_TYPES.register("falling_angerspren_shadesmar", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LANDING_ANGERSPREN_SHADESMAR =
            PARTICLE_TYPES.register("landing_angerspren_shadesmar", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> MISTSPREN_SHADESMAR =
            PARTICLE_TYPES.register("mistspren_shadesmar", () -> new SimpleParticleType(false));

    /**
     * STORMLIGHT_BURST, STORMLIGHT_TRANSFER_FAST and SURGE_IMMUNE are ids of their own, although
     * below they reuse the two StormlightParticle factories.
     */
    public static final RegistryObject<SimpleParticleType> STORMLIGHT_BURST =
            PARTICLE_TYPES.register("stormlight_burst", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> STORMLIGHT_TRANSFER_FAST =
            PARTICLE_TYPES.register("stormlight_transfer_fast", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> SURGE_IMMUNE =
            PARTICLE_TYPES.register("surge_immune", () -> new SimpleParticleType(false));

    /**
     * From HONORSPREN through PEAKSPREN, every type except MISTSPREN_LIGHT is built by a provider
     * that an earlier spren type already uses; having its own id lets each one carry separate
     * sprites.
     */
    public static final RegistryObject<SimpleParticleType> HONORSPREN =
            PARTICLE_TYPES.register("honorspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> CULTIVATIONSPREN_CRYSTAL =
            PARTICLE_TYPES.register("cultivationspren_crystal", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> CULTIVATIONSPREN_VINE =
            PARTICLE_TYPES.register("cultivationspren_vine", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> MISTSPREN_LIGHT =
            PARTICLE_TYPES.register("mistspren_light", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> INKSPREN =
            PARTICLE_TYPES.register("inkspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LIGHTSPREN =
            PARTICLE_TYPES.register("lightspren", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> PEAKSPREN =
            PARTICLE_TYPES.register("peakspren", () -> new SimpleParticleType(false));

    public static void register(IEventBus eventBus) {
        // This must receive the mod's event bus before the registry events fire; if it is called
        // later the types never get registered and each get() in onRegisterParticleProviders
        // fails. DeferredRegister also refuses to be attached to a second bus.
        PARTICLE_TYPES.register(eventBus);
    }

    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
        // Each line pairs a registered type with a constructor reference that takes a SpriteSet;
        // the event supplies the SpriteSet loaded for that type's id, and the provider keeps it
        // for every particle it makes. get() works here only because the types are registered by
        // the time this event fires.
        event.registerSpriteSet(STORMLIGHT.get(), StormlightParticle.Provider::new);
        // This type goes to the factory that multiplies spawn speeds by 0.1 and shifts the start
        // point, unlike STORMLIGHT above.
        event.registerSpriteSet(STORMLIGHT_TRANSFER.get(), StormlightParticle.TransferProvider::new);
        event.registerSpriteSet(HIGHSTORM.get(), HighstormParticle.Provider::new);
        event.registerSpriteSet(THWOOM.get(), ThwoomParticle.Provider::new);
        event.registerSpriteSet(COGNITIVE_BEAD.get(), CognitiveBeadParticle.Provider::new);
        event.registerSpriteSet(ROAR.get(), RoarParticle.Provider::new);
        // Most spren types use factories nested in SprenParticle; the rain, anger and mist
        // variants go to classes of their own.
        event.registerSpriteSet(WINDSPREN.get(), SprenParticle.WindsprenProvider::new);
        event.registerSpriteSet(GRAVITATIONSPREN.get(), SprenParticle.GravitationsprenProvider::new);
        event.registerSpriteSet(CREATIONSPREN.get(), SprenParticle.CreationsprenProvider::new);
        event.registerSpriteSet(LOGICSPREN.get(), SprenParticle.LogicsprenProvider::new);
        event.registerSpriteSet(LOGICSPREN_BOLT.get(), SprenParticle.LogicsprenBoltProvider::new);
        event.registerSpriteSet(LIFESPREN.get(), SprenParticle.LifesprenProvider::new);
        // Falling and landing rainspren are two ids served by two factories of RainsprenParticle,
        // and the Shadesmar angerspren pair further down is split the same way.
        event.registerSpriteSet(FALLING_RAINSPREN.get(), RainsprenParticle.FallProvider::new);
        event.registerSpriteSet(LANDING_RAINSPREN.get(), RainsprenParticle.LandProvider::new);
        event.registerSpriteSet(RAINSPREN_FLAME.get(), RainsprenParticle.FlameProvider::new);
        event.registerSpriteSet(PASSIONSPREN.get(), SprenParticle.PassionsprenProvider::new);
        event.registerSpriteSet(ROCKSPREN.get(), SprenParticle.RocksprenProvider::new);
        event.registerSpriteSet(PAINSPREN.get(), SprenParticle.PainsprenProvider::new);
        event.registerSpriteSet(GLORYSPREN.get(), SprenParticle.GlorysprenProvider::new);
        event.registerSpriteSet(COLDSPREN.get(), SprenParticle.ColdsprenProvider::new);
        event.registerSpriteSet(HUNGERSPREN.get(), SprenParticle.HungersprenProvider::new);
        event.registerSpriteSet(MUSICSPREN.get(), SprenParticle.MusicsprenProvider::new);
        event.registerSpriteSet(RIVERSPREN.get(), SprenParticle.RiversprenProvider::new);
        event.registerSpriteSet(ANGERSPREN.get(), AngersprenParticle.BubbleProvider::new);
        // ANGERSPREN and ANGERSPREN_POP are split between BubbleProvider and PopProvider of one
        // class.
        event.registerSpriteSet(ANGERSPREN_POP.get(), AngersprenParticle.PopProvider::new);
        event.registerSpriteSet(FEARSPREN.get(), SprenParticle.FearsprenProvider::new);
        event.registerSpriteSet(STARSPREN.get(), SprenParticle.StarsprenProvider::new);
        event.registerSpriteSet(FALLING_ANGERSPREN_SHADESMAR.get(), AngersprenShadesmarParticle.FallProvider::new);
        event.registerSpriteSet(LANDING_ANGERSPREN_SHADESMAR.get(), AngersprenShadesmarParticle.LandProvider::new);
        // The mist a Shadesmar mistspren leaves is the project's own MistsprenMistParticle.
        event.registerSpriteSet(MISTSPREN_SHADESMAR.get(), MistsprenMistParticle.Provider::new);
        event.registerSpriteSet(MISTSPREN_LIGHT.get(), MistsprenLightParticle.Provider::new);
        // A burst and a surge-immune spark keep the speeds they are spawned with; the fast transfer
        // is given the whole offset to its target, as a transfer is.
        event.registerSpriteSet(STORMLIGHT_BURST.get(), StormlightParticle.Provider::new);
        // Through TransferProvider, this type's spawn speeds are multiplied by 0.1 exactly as for
        // STORMLIGHT_TRANSFER, so a spawn speed of 1.0 starts the particle at 0.1.
        event.registerSpriteSet(STORMLIGHT_TRANSFER_FAST.get(), StormlightParticle.TransferProvider::new);
        // SURGE_IMMUNE differs from STORMLIGHT and STORMLIGHT_BURST only in its id and sprites,
        // because all three go through StormlightParticle.Provider.
        event.registerSpriteSet(SURGE_IMMUNE.get(), StormlightParticle.Provider::new);
        // HONORSPREN reuses WindsprenProvider, so any change to that provider alters both types;
        // the same holds for each reused provider down to PEAKSPREN.
        event.registerSpriteSet(HONORSPREN.get(), SprenParticle.WindsprenProvider::new);
        event.registerSpriteSet(CULTIVATIONSPREN_CRYSTAL.get(), SprenParticle.CreationsprenProvider::new);
        event.registerSpriteSet(CULTIVATIONSPREN_VINE.get(), SprenParticle.LifesprenProvider::new);
        event.registerSpriteSet(INKSPREN.get(), SprenParticle.LogicsprenProvider::new);
        event.registerSpriteSet(LIGHTSPREN.get(), SprenParticle.StarsprenProvider::new);
        // PEAKSPREN shares RocksprenProvider; with this line every type declared above has been
        // paired with a provider, once each.
        event.registerSpriteSet(PEAKSPREN.get(), SprenParticle.RocksprenProvider::new);
    }
}
