// Stand-in for the host class net.minecraft.world.entity.ai.goal.LookAtPlayerGoal.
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

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected net.minecraft.world.entity.Entity f_25513_;
    protected final float f_25514_;
    protected final float f_25516_;
    protected final Class<? extends LivingEntity> f_25517_;
    protected final boolean f_148115_;
    public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> c, float d) { this(m, c, d, 0.02F); }
    public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> c, float d, float p) { this(m, c, d, p, false); }
    public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> c, float d, float p, boolean h) { this.f_25512_ = m; this.f_25517_ = c; this.f_25514_ = d; this.f_25516_ = p; this.f_148115_ = h; setFlags(EnumSet.of(Flag.LOOK)); }
    private int lookTime;
    /** Usable now and then (its probability a tick): the mob's target, else the nearest entity of the class within its look distance. */
    public boolean canUse() {
        if (f_25512_.getRandom().m_188501_() >= f_25516_) return false;
        f_25513_ = f_25512_.m_5448_();
        net.minecraft.world.entity.ai.targeting.TargetingConditions c = net.minecraft.world.entity.ai.targeting.TargetingConditions.m_148353_().m_26883_(f_25514_);
        // A target already set is kept here and no search runs, while the game's class searches
        // anyway and replaces the target with the result.
        if (f_25513_ == null && f_25517_ == Player.class) f_25513_ = f_25512_.level().getNearestPlayer(c, f_25512_, f_25512_.getX(), f_25512_.getEyeY(), f_25512_.getZ());
        else if (f_25513_ == null) f_25513_ = f_25512_.level().getNearestEntity(f_25512_.level().getEntitiesOfClass(f_25517_, f_25512_.getBoundingBox().inflate(f_25514_, 3.0, f_25514_), e -> true), c, f_25512_, f_25512_.getX(), f_25512_.getEyeY(), f_25512_.getZ());
        return f_25513_ != null;
    }
    public boolean canContinueToUse() { return f_25513_ != null && f_25513_.isAlive() && f_25512_.distanceToSqr(f_25513_) <= f_25514_ * f_25514_ && lookTime > 0; }
    public void start() { lookTime = adjustedTickDelay(40 + f_25512_.getRandom().m_188503_(40)); }
    public void stop() { f_25513_ = null; }
    /** Looks at its eyes (level with its own, when only horizontal) for two to four seconds. */
    public void tick() {
        if (!f_25513_.isAlive()) return;
        f_25512_.getLookControl().m_24946_(f_25513_.getX(), f_148115_ ? f_25512_.getEyeY() : f_25513_.getEyeY(), f_25513_.getZ());
        lookTime--;
    }
}
