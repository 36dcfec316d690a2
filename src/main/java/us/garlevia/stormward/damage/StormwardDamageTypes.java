/*
 * Declares the resource keys for the mod's seven damage types. It also supplies bootstrap, which
 * registers a DamageType for each key. StormwardDataGenProvider feeds bootstrap into its registry
 * builder during data generation. StormwardDamageSources resolves the same keys at runtime, so
 * every key declared here needs a matching entry in bootstrap.
 */
package us.garlevia.stormward.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

public class StormwardDamageTypes {
    /**
     * These constants are keys only. The DamageType values behind them are created in bootstrap.
     */
    public static final ResourceKey<DamageType> HIGHSTORM = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "highstorm"));
    public static final ResourceKey<DamageType> SHARDBLADE = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "shardblade"));
    public static final ResourceKey<DamageType> SPEAR = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "spear"));
    public static final ResourceKey<DamageType> COGNITIVE_BEADS = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "cognitive_beads"));
    public static final ResourceKey<DamageType> TERROR = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "terror"));
    public static final ResourceKey<DamageType> IMPALED = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "impaled"));
    public static final ResourceKey<DamageType> DIVISION = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("stormward", "division"));

    public static void bootstrap(BootstapContext<DamageType> context) {
        // The message id always matches the key's path. The third argument is the exhaustion
        // value: 0 for highstorm, cognitive beads and terror, and 0.1 for the other four. ALWAYS
        // scales the damage with difficulty whatever its cause, while NEVER ignores difficulty.
        context.m_255272_(HIGHSTORM, new DamageType("highstorm", DamageScaling.ALWAYS, 0));
        context.m_255272_(SHARDBLADE, new DamageType("shardblade", DamageScaling.NEVER, 0.1F));
        // WHEN_CAUSED_BY_LIVING_NON_PLAYER scales with difficulty only when the causing entity is
        // a living non-player. A spear thrown by a mob scales, one thrown by a player does not,
        // and one with a null thrower has no living cause.
        context.m_255272_(SPEAR, new DamageType("spear", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.1F));
        context.m_255272_(COGNITIVE_BEADS, new DamageType("cognitive_beads", DamageScaling.NEVER, 0F));
        context.m_255272_(TERROR, new DamageType("terror", DamageScaling.NEVER, 0F));
        context.m_255272_(IMPALED, new DamageType("impaled", DamageScaling.NEVER, 0.1F));
        context.m_255272_(DIVISION, new DamageType("division", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.1F));
    }
}
