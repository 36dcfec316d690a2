// Stand-in for the host class net.minecraft.world.entity.ai.goal.Goal.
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

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public boolean m_8036_() { return canUse(); }
    /**
     * Returns false here, where the real method is abstract, so a subclass that leaves it out
     * compiles and never runs.
     */
    public boolean canUse() { return false; }
    public boolean m_8045_() { return canContinueToUse(); }
    public boolean canContinueToUse() { return m_8036_(); }
    public boolean m_6767_() { return isInterruptable(); }
    public boolean isInterruptable() { return true; }
    public void m_8056_() { start(); }
    public void start() { }
    public void m_8041_() { stop(); }
    public void stop() { }
    public boolean m_183429_() { return requiresUpdateEveryTick(); }
    public boolean requiresUpdateEveryTick() { return false; }
    public void m_8037_() { tick(); }
    public void tick() { }
    public void m_7021_(EnumSet<Flag> f) { setFlags(f); }
    public void setFlags(EnumSet<Flag> f) { flags.clear(); flags.addAll(f); }
    public EnumSet<Flag> m_7684_() { return getFlags(); }
    public EnumSet<Flag> getFlags() { return flags; }
    protected int m_183277_(int t) { return adjustedTickDelay(t); }
    protected int adjustedTickDelay(int t) { return m_183429_() ? t : reducedTickDelay(t); }
    protected static int m_186073_(int t) { return reducedTickDelay(t); }
    protected static int reducedTickDelay(int t) { return (t + 1) / 2; }
    public String toString() { return getClass().getSimpleName(); }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
