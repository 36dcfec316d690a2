/*
 * Checks whether a two-mode ability may start, trigger or continue. The primary use targets the
 * caster and the secondary use targets another living entity, and each mode has its own effect
 * supplier. Starting needs stormlight plus the chosen mode's target check. Triggering skips the
 * target check when that mode is already active on the instance. Continuing only needs stormlight
 * and at least one active mode.
 */
package us.garlevia.stormward.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.instance.SelfOrOtherAbilityInstance;

public class SelfOrOtherAbility<T extends SelfOrOtherAbilityInstance> extends EffectAbility<T> {
    /**
     * Both suppliers are resolved with get() at every check rather than once at construction.
     */
    private final Supplier<? extends RadiantAbilityEffect> selfEffect;
    private final Supplier<? extends RadiantAbilityEffect> otherEffect;

    /**
     * Uses one effect supplier for both the self target and the other target.
     */
    public SelfOrOtherAbility(ResourceLocation pId, AbilityInstanceFactory<T> pFactory, Supplier<? extends RadiantAbilityEffect> pEffect) {
        this(pId, pFactory, pEffect, pEffect);
    }

    public SelfOrOtherAbility(ResourceLocation pId, AbilityInstanceFactory<T> pFactory,
                              Supplier<? extends RadiantAbilityEffect> pSelfEffect, Supplier<? extends RadiantAbilityEffect> pOtherEffect) {
        super(pId, pFactory);
        selfEffect = pSelfEffect;
        otherEffect = pOtherEffect;
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        return canUseStormlightAbility(pRadiant) &&
                (pSecondary ? canAffectOther(pRadiant, getHitEntity(pRadiant, pAngle), pAngle) : canAffectSelf(pRadiant, pAngle));
    }

    @Override
    public boolean canTrigger(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle, T pInstance) {
        // An already active mode passes without re-checking its target, so a running use is not
        // refused just because the aim no longer hits a valid entity.
        return pSecondary ? (pInstance.isSecondaryActive() || canAffectOther(pRadiant, getHitEntity(pRadiant, pAngle), pAngle)) :
                (pInstance.isPrimaryActive() || canAffectSelf(pRadiant, pAngle));
    }

    @Override
    public boolean canContinueToUse(Level pLevel, Player pRadiant, T pInstance) {
        return canUseStormlightAbility(pRadiant) && (pInstance.isPrimaryActive() || pInstance.isSecondaryActive());
    }

    protected boolean canAffectSelf(Player pSelf, Vec3 pAngle) {
        // The caster is passed both as the affected entity and as the source.
        return canAffectEntity(pSelf, selfEffect.get(), pSelf);
    }

    protected boolean canAffectOther(Player pSelf, LivingEntity pOther, Vec3 pAngle) {
        // The identity test rejects the caster even if the hit lookup returns them, so the
        // secondary mode only ever affects someone else.
        return canAffectEntity(pOther, otherEffect.get(), pSelf) && pOther != pSelf;
    }
}
