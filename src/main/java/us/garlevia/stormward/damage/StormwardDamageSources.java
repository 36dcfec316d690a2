/*
 * Builds DamageSource objects for the mod's seven custom damage kinds. Each factory looks up a key
 * from StormwardDamageTypes in the damage-type registry held by the level's registry access, then
 * wraps the result with zero, one or two entities. The lookup succeeds only if the registry
 * contains those keys. The keys are placed there by StormwardDamageTypes.bootstrap, which runs
 * through the data generator.
 */
package us.garlevia.stormward.damage;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class StormwardDamageSources {
    /**
     * No entity is attached, so the source has neither a direct nor a causing entity. The
     * cognitiveBeads, terror and impaled factories take the same form.
     */
    public static DamageSource highstorm(Level pLevel) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.HIGHSTORM));
    }

    /**
     * Uses the single-entity constructor, so pEntity is both the direct and the causing entity, as
     * in division.
     */
    public static DamageSource shardblade(Level pLevel, Entity pEntity) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.SHARDBLADE), pEntity);
    }

    /**
     * pSpear is the direct entity and pThrower the causing one. pThrower may be null, for example
     * for a spear with no owner.
     */
    public static DamageSource spear(Level pLevel, Entity pSpear, @Nullable Entity pThrower) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.SPEAR), pSpear, pThrower);
    }

    public static DamageSource cognitiveBeads(Level pLevel) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.COGNITIVE_BEADS));
    }

    public static DamageSource terror(Level pLevel) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.TERROR));
    }

    /**
     * The radiant who divided is both the direct and the causing entity.
     */
    public static DamageSource division(Level pLevel, Entity pRadiant) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.DIVISION), pRadiant);
    }

    public static DamageSource impaled(Level pLevel) {
        return new DamageSource(pLevel.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(StormwardDamageTypes.IMPALED));
    }
}
