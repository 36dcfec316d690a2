// Stand-in for the host class net.minecraft.world.entity.ai.goal.RandomStandGoal.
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

import net.minecraft.world.entity.animal.horse.AbstractHorse;

public class RandomStandGoal extends Goal {
    private final AbstractHorse horse;
    private int nextStand;
    public RandomStandGoal(AbstractHorse h) { this.horse = h; this.nextStand = -h.m_8100_(); }
    /** Now and then, more likely the longer since the last time, a horse rears up with its ambient sound. */
    public boolean canUse() {
        nextStand++;
        if (nextStand <= 0 || horse.getRandom().m_188503_(1000) >= nextStand) return false;
        nextStand = -horse.m_8100_();
        return horse.getRandom().m_188503_(10) == 0;
    }
    public boolean canContinueToUse() { return false; }
    public void start() { horse.standIfPossible(); horse.m_8032_(); }
    public boolean requiresUpdateEveryTick() { return true; }
}
