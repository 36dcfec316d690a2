// Stand-in for the host class net.minecraft.world.entity.ai.goal.RandomStrollGoal.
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

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_, f_25727_, f_25728_;
    protected final double f_25729_;
    protected int f_25730_;
    protected boolean f_25731_;
    private final boolean checkNoActionTime;
    public RandomStrollGoal(PathfinderMob m, double s) { this(m, s, 120); }
    public RandomStrollGoal(PathfinderMob m, double s, int i) { this(m, s, i, true); }
    public RandomStrollGoal(PathfinderMob m, double s, int i, boolean c) { this.f_25725_ = m; this.f_25729_ = s; this.f_25730_ = i; this.checkNoActionTime = c; setFlags(EnumSet.of(Flag.MOVE)); }
    public boolean canUse() {
        if (f_25725_.isVehicle()) return false;
        // The flag from the last constructor is never read here, while the game's class, unless
        // triggered, gives up once the mob's no-action time reaches 100.
        if (!f_25731_ && f_25725_.getRandom().m_188503_(reducedTickDelay(f_25730_)) != 0) return false;
        Vec3 v = m_7037_();
        if (v == null) return false;
        f_25726_ = v.f_82479_; f_25727_ = v.f_82480_; f_25728_ = v.f_82481_; f_25731_ = false; return true;
    }
    protected Vec3 m_7037_() { return getPosition(); }
    /** A spot on the ground up to ten blocks away. */
    protected Vec3 getPosition() { return net.minecraft.world.entity.ai.util.LandRandomPos.m_148488_(f_25725_, 10, 7); }
    public boolean canContinueToUse() { return !f_25725_.getNavigation().m_26571_() && !f_25725_.isVehicle(); }
    public void start() { f_25725_.getNavigation().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_); }
    public void stop() { f_25725_.getNavigation().m_26573_(); }
    public void m_25751_() { trigger(); }
    public void trigger() { f_25731_ = true; }
    public void m_25746_(int i) { setInterval(i); }
    public void setInterval(int i) { f_25730_ = i; }
}
