// Stand-in for the host class net.minecraft.world.entity.ai.goal.AvoidEntityGoal.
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

import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    protected T f_25016_;
    protected final float f_25017_;
    protected final Class<T> f_25018_;
    protected final Predicate<LivingEntity> f_25019_;
    protected final Predicate<LivingEntity> f_25020_;
    private final double walkSpeedModifier, sprintSpeedModifier;

    public AvoidEntityGoal(PathfinderMob m, Class<T> c, float d, double w, double s) { this(m, c, e -> true, d, w, s, e -> true); }
    public AvoidEntityGoal(PathfinderMob m, Class<T> c, Predicate<LivingEntity> p, float d, double w, double s, Predicate<LivingEntity> q) {
        this.f_25015_ = m; this.f_25018_ = c; this.f_25019_ = p; this.f_25017_ = d; this.walkSpeedModifier = w; this.sprintSpeedModifier = s; this.f_25020_ = q;
        setFlags(EnumSet.of(Flag.MOVE));
    }
    public AvoidEntityGoal(PathfinderMob m, Class<T> c, float d, double w, double s, Predicate<LivingEntity> p) { this(m, c, e -> true, d, w, s, p); }
    private Vec3 fleeTo;

    /** Usable when an entity to avoid is within reach: the mob then heads the same distance straight away from it. */
    public boolean canUse() {
        f_25016_ = null;
        double best = Double.MAX_VALUE;
        for (T e : f_25015_.level().getEntitiesOfClass(f_25018_, f_25015_.getBoundingBox().inflate(f_25017_, 3.0, f_25017_), e -> true)) {
            if (e == f_25015_ || !f_25019_.test(e) || !f_25020_.test(e) || !f_25015_.hasLineOfSight(e)) continue;
            double d = f_25015_.distanceToSqr(e);
            if (d < best) { best = d; f_25016_ = e; }
        }
        if (f_25016_ == null) return false;
        // The real goal picks a random spot about sixteen blocks off and needs a path there; this
        // stub aims straight away by the avoid distance, unchecked.
        Vec3 away = f_25015_.position().subtract(f_25016_.position());
        if (away.lengthSqr() < 1.0E-7) return false;
        fleeTo = f_25015_.position().add(away.normalize().scale(f_25017_));
        return true;
    }
    /**
     * The real goal runs until its path is done, not on the entity's life or distance.
     */
    public boolean canContinueToUse() { return f_25016_ != null && f_25016_.isAlive() && f_25015_.distanceToSqr(f_25016_) < f_25017_ * f_25017_; }
    public void start() { f_25015_.getNavigation().moveTo(fleeTo.f_82479_, fleeTo.f_82480_, fleeTo.f_82481_, walkSpeedModifier); }
    public void stop() { f_25016_ = null; }
    /** Within seven blocks of what it avoids the mob sprints, farther out it walks. */
    public void tick() {
        double speed = f_25015_.distanceToSqr(f_25016_) < 49.0 ? sprintSpeedModifier : walkSpeedModifier;
        f_25015_.getNavigation().moveTo(fleeTo.f_82479_, fleeTo.f_82480_, fleeTo.f_82481_, speed);
    }
}
