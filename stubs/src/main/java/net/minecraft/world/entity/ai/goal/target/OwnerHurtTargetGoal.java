// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal.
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

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerTarget;
    private int timestamp;
    public OwnerHurtTargetGoal(TamableAnimal t) { super(t, false); this.tameAnimal = t; setFlags(EnumSet.of(Flag.TARGET)); }
    /** A tame animal not told to sit targets what its owner hurt last, once each time, where it wants to. */
    public boolean canUse() {
        if (!tameAnimal.m_21824_() || tameAnimal.m_21827_()) return false;
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner == null) return false;
        ownerTarget = owner.m_21214_();
        return owner.m_21215_() != timestamp && canAttack(ownerTarget, TargetingConditions.f_26872_) && tameAnimal.m_7757_(ownerTarget, owner);
    }
    public void start() { f_26135_.setTarget(ownerTarget); LivingEntity owner = tameAnimal.m_269323_(); if (owner != null) timestamp = owner.m_21215_(); super.start(); }
}
