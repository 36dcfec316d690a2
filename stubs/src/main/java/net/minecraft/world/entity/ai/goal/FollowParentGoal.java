// Stand-in for the host class net.minecraft.world.entity.ai.goal.FollowParentGoal.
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

public class FollowParentGoal extends Goal {
    private final Animal animal;
    private final double speedModifier;
    private Animal parent;
    private int timeToRecalcPath;
    public FollowParentGoal(Animal a, double s) { this.animal = a; this.speedModifier = s; }
    /** Usable by a young animal more than three blocks from the nearest grown one of its kind within eight. */
    public boolean canUse() {
        if (animal.m_146764_() >= 0) return false;
        Animal best = null;
        for (Animal a : animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8.0, 4.0, 8.0), e -> true))
            if (a.m_146764_() >= 0 && (best == null || animal.distanceToSqr(a) < animal.distanceToSqr(best))) best = a;
        if (best == null || animal.distanceToSqr(best) < 9.0) return false;
        parent = best;
        return true;
    }
    public boolean canContinueToUse() {
        if (animal.m_146764_() >= 0 || !parent.isAlive()) return false;
        double d = animal.distanceToSqr(parent);
        return d >= 9.0 && d <= 256.0;
    }
    public void start() { timeToRecalcPath = 0; }
    public void stop() { parent = null; }
    public void tick() {
        if (--timeToRecalcPath > 0) return;
        timeToRecalcPath = adjustedTickDelay(10);
        animal.getNavigation().m_5624_(parent, speedModifier);
    }
}
