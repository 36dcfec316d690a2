// Stand-in for the host class net.minecraft.world.entity.ai.goal.LeapAtTargetGoal.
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

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;
    private LivingEntity target;
    public LeapAtTargetGoal(Mob m, float y) { this.mob = m; this.yd = y; setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    /** Usable now and then, on the ground, with a target two to four blocks away. */
    public boolean canUse() {
        if (mob.isVehicle()) return false;
        target = mob.m_5448_();
        if (target == null) return false;
        double d = mob.distanceToSqr(target);
        return d >= 4.0 && d <= 16.0 && mob.onGround() && mob.getRandom().m_188503_(reducedTickDelay(5)) == 0;
    }
    public boolean canContinueToUse() { return !mob.onGround(); }
    /** Springs up and toward the target. */
    public void start() {
        Vec3 v = new Vec3(target.getX() - mob.getX(), 0.0, target.getZ() - mob.getZ());
        if (v.lengthSqr() > 1.0E-7) v = v.normalize().scale(0.4).add(mob.getDeltaMovement().scale(0.2));
        mob.setDeltaMovement(v.f_82479_, yd, v.f_82481_);
    }
}
