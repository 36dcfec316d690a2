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
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return f_25513_ != null && f_25513_.isAlive() && f_25512_.distanceToSqr(f_25513_) <= f_25514_ * f_25514_; }
    public void stop() { f_25513_ = null; }
}
