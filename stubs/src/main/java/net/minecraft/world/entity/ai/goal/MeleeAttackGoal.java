// Stand-in for the host class net.minecraft.world.entity.ai.goal.MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack, ticksUntilNextPathRecalculation;
    public MeleeAttackGoal(PathfinderMob m, double s, boolean f) { this.f_25540_ = m; this.speedModifier = s; this.followingTargetEvenIfNotSeen = f; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    /**
     * The game's canUse also runs at most once every 20 ticks and needs a path to the target or
     * the target within reach.
     */
    public boolean canUse() { LivingEntity t = f_25540_.m_5448_(); return t != null && t.isAlive(); }
    /**
     * The game's version instead goes on while navigation is unfinished or, when following unseen
     * targets, while the target stays in the mob's restriction and is not a creative or spectator
     * player.
     */
    public boolean canContinueToUse() { return canUse(); }
    public void start() { f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier); f_25540_.setAggressive(true); ticksUntilNextPathRecalculation = 0; ticksUntilNextAttack = 0; }
    public void stop() { f_25540_.setAggressive(false); f_25540_.m_21573_().m_26573_(); }
    public boolean requiresUpdateEveryTick() { return true; }
    /** Looks at the target, heads for it again every few ticks (while it is seen, unless told to follow it anyway) and attacks when it can. */
    public void tick() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null) return;
        f_25540_.m_21563_().m_24960_(t, 30.0F, 30.0F);
        ticksUntilNextPathRecalculation = Math.max(ticksUntilNextPathRecalculation - 1, 0);
        if (ticksUntilNextPathRecalculation == 0 && (followingTargetEvenIfNotSeen || f_25540_.getSensing().hasLineOfSight(t))) {
            ticksUntilNextPathRecalculation = 4 + f_25540_.getRandom().m_188503_(7);
            f_25540_.m_21573_().m_5624_(t, speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(t, f_25540_.distanceToSqr(t));
    }
    protected void m_6739_(LivingEntity t, double d) { checkAndPerformAttack(t, d); }
    protected void checkAndPerformAttack(LivingEntity t, double d) { m_6739_(t); }
    protected void m_6739_(LivingEntity t) { checkAndPerformAttack(t); }
    protected void checkAndPerformAttack(LivingEntity t) { if (f_25540_.distanceToSqr(t) <= m_6639_(t) && ticksUntilNextAttack <= 0) { m_25563_(); f_25540_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND); f_25540_.m_7327_(t); } }
    protected double m_6639_(LivingEntity t) { return getAttackReachSqr(t); }
    protected double getAttackReachSqr(LivingEntity t) { return f_25540_.getBbWidth() * 2.0F * f_25540_.getBbWidth() * 2.0F + t.getBbWidth(); }
    protected boolean m_295195_(LivingEntity t) { return canPerformAttack(t); }
    protected boolean canPerformAttack(LivingEntity t) { return ticksUntilNextAttack <= 0 && f_25540_.isWithinMeleeAttackRange(t) && f_25540_.getSensing().hasLineOfSight(t); }
    protected void m_25563_() { resetAttackCooldown(); }
    protected void resetAttackCooldown() { ticksUntilNextAttack = m_183277_(20); }
    protected boolean m_25564_() { return ticksUntilNextAttack <= 0; }
    protected int m_25565_() { return ticksUntilNextAttack; }
    protected int m_25566_() { return m_183277_(20); }
}
