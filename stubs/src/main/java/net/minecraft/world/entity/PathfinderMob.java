// Stand-in for the host class net.minecraft.world.entity.PathfinderMob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

    public float m_21692_(BlockPos p) { return getWalkTargetValue(p); }
    public float getWalkTargetValue(BlockPos p) { return getWalkTargetValue(p, level()); }
    public float m_5610_(BlockPos p, LevelReader l) { return getWalkTargetValue(p, l); }
    public float getWalkTargetValue(BlockPos p, LevelReader l) { return 0.0F; }
    public boolean m_21691_() { return isPathFinding(); }
    public boolean isPathFinding() { return getNavigation() != null && !getNavigation().m_26571_(); }
    public boolean m_217005_() { return isPanicking(); }
    /**
     * Always false here; the game checks for a panic memory or a running panic goal.
     */
    public boolean isPanicking() { return false; }
    protected void m_6119_() { }
    protected double m_5823_() { return 0.5; }
}
