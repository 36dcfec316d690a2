// Stand-in for the host class net.minecraft.world.entity.ai.targeting.TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true, testInvisible = true;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean combat) { this.isCombat = combat; }

    public static TargetingConditions m_148352_() { return forCombat(); }
    public static TargetingConditions forCombat() { return new TargetingConditions(true); }
    public static TargetingConditions m_148353_() { return forNonCombat(); }
    public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }
    public TargetingConditions m_148354_() { return copy(); }
    public TargetingConditions copy() { TargetingConditions t = isCombat ? forCombat() : forNonCombat(); t.range = range; t.checkLineOfSight = checkLineOfSight; t.testInvisible = testInvisible; t.selector = selector; return t; }
    public TargetingConditions m_26883_(double r) { return range(r); }
    public TargetingConditions range(double r) { range = r; return this; }
    public TargetingConditions m_148355_() { return ignoreLineOfSight(); }
    public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }
    public TargetingConditions m_26893_() { return ignoreInvisibilityTesting(); }
    public TargetingConditions ignoreInvisibilityTesting() { testInvisible = false; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> p) { return selector(p); }
    public TargetingConditions selector(Predicate<LivingEntity> p) { selector = p; return this; }
    public boolean m_26885_(LivingEntity a, LivingEntity t) { return test(a, t); }
    public boolean test(LivingEntity a, LivingEntity t) {
        if (a == t) return false;
        if (!t.canBeSeenByAnyone()) return false;
        if (selector != null && !selector.test(t)) return false;
        // Minecraft also refuses combat targets here on peaceful difficulty.
        if (a == null) return !isCombat || t.canBeSeenAsEnemy();
        if (isCombat && (!a.canAttack(t) || !a.canAttackType(t.getType()) || a.isAlliedTo(t))) return false;
        // testInvisible is ignored: Minecraft first scales range by the target's visibility
        // percent, then applies the 2-block floor.
        if (range > 0.0) { double d = Math.max(range, 2.0); if (a.distanceToSqr(t.getX(), t.getY(), t.getZ()) > d * d) return false; }
        if (checkLineOfSight && a instanceof Mob m && !m.getSensing().hasLineOfSight(t)) return false;
        return true;
    }
}
