// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal.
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

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private Class<?>[] toIgnoreAlert;
    private boolean alertSameType;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob m, Class<?>... ignore) { super(m, true); this.toIgnoreDamage = ignore; setFlags(EnumSet.of(Flag.TARGET)); }
    public boolean canUse() {
        LivingEntity l = f_26135_.getLastHurtByMob();
        // The game's class also refuses a player attacker while the universal-anger game rule is
        // on.
        if (f_26135_.getLastHurtByMobTimestamp() == timestamp || l == null) return false;
        for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(l.getClass())) return false;
        return canAttack(l, TargetingConditions.m_148352_().m_148355_().m_26893_());
    }
    public HurtByTargetGoal m_26044_(Class<?>... c) { return setAlertOthers(c); }
    public HurtByTargetGoal setAlertOthers(Class<?>... c) { alertSameType = true; toIgnoreAlert = c; return this; }
    public void start() { f_26135_.setTarget(f_26135_.getLastHurtByMob()); f_26137_ = f_26135_.getTarget(); timestamp = f_26135_.getLastHurtByMobTimestamp(); if (alertSameType) alertOthers(); super.start(); }
    /** The mobs of its kind within its follow range that have no target, not allied to the attacker nor (when tame) of another
     *  owner nor of a class ignored, take the attacker as their target. */
    protected void alertOthers() {
        double d = getFollowDistance(); LivingEntity by = f_26135_.getLastHurtByMob();
        for (Mob m : f_26135_.level().getEntitiesOfClass(f_26135_.getClass(), AABB.m_82333_(f_26135_.position()).inflate(d, 10.0, d), e -> true)) {
            if (m == f_26135_ || m.getTarget() != null || m.isAlliedTo(by) || java.util.Arrays.asList(toIgnoreAlert).contains(m.getClass())) continue;
            // Sets the target directly, while the game's class goes through a protected alertOther
            // method that subclasses can override.
            if (!(f_26135_ instanceof TamableAnimal t) || t.getOwner() == ((TamableAnimal) m).getOwner()) m.setTarget(by);
        }
    }
}
