// Stand-in for the host class net.minecraft.world.entity.ai.goal.WrappedGoal.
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

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    public boolean m_7620_(WrappedGoal o) { return canBeReplacedBy(o); }
    public boolean canBeReplacedBy(WrappedGoal o) { return isInterruptable() && o.getPriority() < getPriority(); }
    public boolean canUse() { return goal.m_8036_(); }
    public boolean canContinueToUse() { return goal.m_8045_(); }
    public boolean isInterruptable() { return goal.m_6767_(); }
    public void start() { if (!isRunning) { isRunning = true; goal.m_8056_(); } }
    public void stop() { if (isRunning) { isRunning = false; goal.m_8041_(); } }
    public boolean requiresUpdateEveryTick() { return goal.m_183429_(); }
    public void tick() { goal.m_8037_(); }
    /**
     * The game's class also forwards setFlags to the wrapped goal; this stub does not.
     */
    public EnumSet<Flag> getFlags() { return goal.m_7684_(); }
    public boolean m_26015_() { return isRunning(); }
    public boolean isRunning() { return isRunning; }
    public int m_26012_() { return getPriority(); }
    public int getPriority() { return priority; }
    public Goal m_26014_() { return getGoal(); }
    public Goal getGoal() { return goal; }
    /**
     * Any subclass instance can match here, unlike the game's exact-class check.
     */
    public boolean equals(Object o) { return this == o || o instanceof WrappedGoal w && goal.equals(w.goal); }
    public int hashCode() { return goal.hashCode(); }
}
