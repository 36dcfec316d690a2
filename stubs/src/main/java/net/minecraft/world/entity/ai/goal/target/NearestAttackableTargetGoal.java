// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal.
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

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob m, Class<T> c, boolean see) { this(m, c, 10, see, false, null); }
    public NearestAttackableTargetGoal(Mob m, Class<T> c, boolean see, Predicate<LivingEntity> p) { this(m, c, 10, see, false, p); }
    public NearestAttackableTargetGoal(Mob m, Class<T> c, boolean see, boolean reach) { this(m, c, 10, see, reach, null); }
    public NearestAttackableTargetGoal(Mob m, Class<T> c, int interval, boolean see, boolean reach, Predicate<LivingEntity> p) {
        super(m, see, reach);
        this.f_26048_ = c; this.f_26049_ = reducedTickDelay(interval);
        setFlags(EnumSet.of(Flag.TARGET));
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(p);
    }
    public boolean canUse() {
        if (f_26049_ > 0 && f_26135_.getRandom().m_188503_(f_26049_) != 0) return false;
        m_26073_();
        return f_26050_ != null;
    }
    protected AABB m_7255_(double d) { return getTargetSearchArea(d); }
    protected AABB getTargetSearchArea(double d) { return f_26135_.getBoundingBox().m_82377_(d, 4.0, d); }
    protected void m_26073_() { findTarget(); }
    /** The nearest entity of the target class in the search area (the nearest player, for players) that the conditions accept. */
    protected void findTarget() {
        net.minecraft.world.level.Level level = f_26135_.level();
        if (f_26048_ == net.minecraft.world.entity.player.Player.class || f_26048_ == net.minecraft.server.level.ServerPlayer.class)
            f_26050_ = level.getNearestPlayer(f_26051_, f_26135_, f_26135_.getX(), f_26135_.getEyeY(), f_26135_.getZ());
        else
            f_26050_ = level.getNearestEntity(level.getEntitiesOfClass(f_26048_, m_7255_(m_7623_()), e -> true), f_26051_, f_26135_, f_26135_.getX(), f_26135_.getEyeY(), f_26135_.getZ());
    }
    public void start() { f_26135_.setTarget(f_26050_); super.start(); }
    public void m_26070_(LivingEntity t) { setTarget(t); }
    public void setTarget(LivingEntity t) { f_26050_ = t; }
}
