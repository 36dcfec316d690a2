// Stand-in for the host class net.minecraft.world.entity.ai.goal.GoalSelector.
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

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public GoalSelector() { }
    /**
     * The profiler argument is ignored here, while the game's class takes a profiler supplier and
     * marks goal selection in it during tick.
     */
    public GoalSelector(Object profiler) { }

    public void m_25352_(int p, Goal g) { addGoal(p, g); }
    public void addGoal(int p, Goal g) { availableGoals.add(new WrappedGoal(p, g)); }
    public void m_25363_(Goal g) { removeGoal(g); }
    public void removeGoal(Goal g) { availableGoals.stream().filter(w -> w.getGoal() == g).filter(WrappedGoal::isRunning).forEach(WrappedGoal::stop); availableGoals.removeIf(w -> w.getGoal() == g); }
    public void m_262460_(Predicate<Goal> p) { removeAllGoals(p); }
    public void removeAllGoals(Predicate<Goal> p) { availableGoals.removeIf(w -> p.test(w.getGoal())); }
    public Set<WrappedGoal> m_148105_() { return getAvailableGoals(); }
    public Set<WrappedGoal> m_25386_() { return getAvailableGoals(); }
    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }
    public Stream<WrappedGoal> m_25387_() { return getRunningGoals(); }
    public Stream<WrappedGoal> getRunningGoals() { return availableGoals.stream().filter(WrappedGoal::isRunning); }
    public void m_25373_() { tick(); }
    public void tick() {
        for (WrappedGoal w : availableGoals) if (w.isRunning() && !w.m_8045_()) w.m_8041_();
        for (WrappedGoal w : availableGoals) if (!w.isRunning() && w.m_8036_()) {
            boolean blocked = false;
            for (WrappedGoal o : availableGoals) if (o != w && o.isRunning() && !java.util.Collections.disjoint(o.m_7684_(), w.m_7684_()) && !o.canBeReplacedBy(w)) { blocked = true; break; }
            if (blocked) continue;
            for (WrappedGoal o : availableGoals) if (o != w && o.isRunning() && !java.util.Collections.disjoint(o.m_7684_(), w.m_7684_())) o.m_8041_();
            w.m_8056_();
        }
        for (WrappedGoal w : availableGoals) if (w.isRunning()) w.m_8037_();
    }
}
