/*
 * A melee attack goal that overrides the superclass method m_6639_ so that, for any target, the
 * value comes from the mob's own m_142593_ rather than from the superclass computation.
 */
package us.garlevia.stormward.entity.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

import org.jetbrains.annotations.NotNull;

public class CustomReachMeleeAttackGoal extends MeleeAttackGoal {

    private final PathfinderMob mob;

    public CustomReachMeleeAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.mob = pMob;
    }

    /**
     * Delegates to the stored mob, so each mob type supplies this per-target value itself.
     */
    @Override
    protected double m_6639_(@NotNull LivingEntity pAttackTarget) {
        return this.mob.m_142593_(pAttackTarget);
    }

}
