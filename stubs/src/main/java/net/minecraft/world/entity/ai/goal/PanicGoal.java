// Stand-in for the host class net.minecraft.world.entity.ai.goal.PanicGoal.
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

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double f_25685_;
    protected double f_25686_, f_25687_, f_25688_;
    protected boolean f_25689_;
    public PanicGoal(PathfinderMob m, double s) { this.f_25684_ = m; this.f_25685_ = s; setFlags(EnumSet.of(Flag.MOVE)); }
    /** Usable when the mob panics and finds a spot within five blocks to run to. */
    public boolean canUse() { return m_202729_() && m_25702_(); }
    /**
     * When the mob is on fire, the game's class first looks for water within five blocks to run
     * to.
     */
    protected boolean m_25702_() { return findRandomPosition(); }
    protected boolean findRandomPosition() {
        Vec3 v = net.minecraft.world.entity.ai.util.LandRandomPos.m_148488_(f_25684_, 5, 4);
        if (v == null) return false;
        f_25686_ = v.f_82479_; f_25687_ = v.f_82480_; f_25688_ = v.f_82481_;
        return true;
    }
    protected boolean m_202729_() { return shouldPanic(); }
    /**
     * The game's class also panics while the mob is freezing.
     */
    protected boolean shouldPanic() { return f_25684_.getLastHurtByMob() != null || f_25684_.isOnFire(); }
    public boolean m_25703_() { return isRunning(); }
    public boolean isRunning() { return f_25689_; }
    public void start() { f_25684_.m_21573_().m_26519_(f_25686_, f_25687_, f_25688_, f_25685_); f_25689_ = true; }
    public void stop() { f_25689_ = false; }
    public boolean canContinueToUse() { return !f_25684_.getNavigation().m_26571_(); }
}
