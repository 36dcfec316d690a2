// Stand-in for the host class net.minecraft.world.entity.ai.goal.BreedGoal.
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

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    protected Animal f_25115_;
    private final double speedModifier;
    private int loveTime;
    public BreedGoal(Animal a, double s) { this.f_25113_ = a; this.speedModifier = s; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    /** Usable while the animal is in love and another of its kind within eight blocks will mate with it. */
    public boolean canUse() {
        if (!f_25113_.m_27593_()) return false;
        f_25115_ = getFreePartner();
        return f_25115_ != null;
    }
    public boolean canContinueToUse() { return f_25115_.isAlive() && f_25115_.m_27593_() && loveTime < 60; }
    public void stop() { f_25115_ = null; loveTime = 0; }
    /** Walks to the partner; after three seconds together, within three blocks, they make a child. */
    public void tick() {
        f_25113_.getLookControl().m_24960_(f_25115_, 10.0F, f_25113_.m_8132_());
        f_25113_.getNavigation().m_5624_(f_25115_, speedModifier);
        loveTime++;
        if (loveTime >= adjustedTickDelay(60) && f_25113_.distanceToSqr(f_25115_) < 9.0) f_25113_.m_27563_((net.minecraft.server.level.ServerLevel) f_25113_.level(), f_25115_);
    }
    private Animal getFreePartner() {
        Animal best = null;
        for (Animal a : f_25113_.level().getEntitiesOfClass(f_25113_.getClass(), f_25113_.getBoundingBox().inflate(8.0, 8.0, 8.0), e -> true))
            if (f_25113_.m_7848_(a) && (best == null || f_25113_.distanceToSqr(a) < f_25113_.distanceToSqr(best))) best = a;
        return best;
    }
}
