// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    private final boolean mustReach;
    protected LivingEntity f_26137_;
    protected int f_26138_ = 60;

    public TargetGoal(Mob m, boolean mustSee) { this(m, mustSee, false); }
    public TargetGoal(Mob m, boolean mustSee, boolean mustReach) { this.f_26135_ = m; this.f_26136_ = mustSee; this.mustReach = mustReach; }

    /**
     * Vanilla also drops a target on the same team and, when sight is required, one unseen too
     * long; here f_26138_ is never read.
     */
    public boolean canContinueToUse() {
        LivingEntity t = f_26135_.getTarget();
        if (t == null) t = f_26137_;
        if (t == null || !f_26135_.canAttack(t)) return false;
        double d = m_7623_();
        if (f_26135_.distanceToSqr(t) > d * d) return false;
        f_26135_.setTarget(t);
        return true;
    }
    protected double m_7623_() { return getFollowDistance(); }
    protected double getFollowDistance() { return f_26135_.getAttributeValue(Attributes.f_22277_); }
    /**
     * Empty here; vanilla resets its unseen and reach counters.
     */
    public void start() { }
    public void stop() { f_26135_.setTarget(null); f_26137_ = null; }
    protected boolean m_26150_(LivingEntity t, TargetingConditions c) { return canAttack(t, c); }
    /**
     * mustReach is ignored here; vanilla then also requires a path to the target.
     */
    protected boolean canAttack(LivingEntity t, TargetingConditions c) { return t != null && c.m_26885_(f_26135_, t) && f_26135_.isWithinRestriction(t.blockPosition()); }
    public TargetGoal m_26146_(int i) { return setUnseenMemoryTicks(i); }
    public TargetGoal setUnseenMemoryTicks(int i) { f_26138_ = i; return this; }
}
