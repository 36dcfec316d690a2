// Stand-in for the host class net.minecraft.world.entity.ai.goal.FleeSunGoal.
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

public class FleeSunGoal extends Goal {
    protected final PathfinderMob f_25214_;
    private double wantedX, wantedY, wantedZ;
    private final double speedModifier;
    private final Level level;
    public FleeSunGoal(PathfinderMob m, double s) { this.f_25214_ = m; this.speedModifier = s; this.level = m.level(); setFlags(EnumSet.of(Flag.MOVE)); }
    public boolean canUse() { return f_25214_.getTarget() == null && m_25226_(); }
    protected boolean m_25226_() { return setWantedPos(); }
    protected boolean setWantedPos() { Vec3 v = m_25227_(); if (v == null) return false; wantedX = v.f_82479_; wantedY = v.f_82480_; wantedZ = v.f_82481_; return true; }
    protected Vec3 m_25227_() { return getHidePos(); }
    /**
     * Always null, so canUse is always false; the real one tries random nearby spots hidden from
     * the sky.
     */
    protected Vec3 getHidePos() { return null; }
    public boolean canContinueToUse() { return !f_25214_.getNavigation().m_26571_(); }
    public void start() { f_25214_.getNavigation().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }
}
