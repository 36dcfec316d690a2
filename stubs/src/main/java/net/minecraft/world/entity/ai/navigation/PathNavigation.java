// Stand-in for the host class net.minecraft.world.entity.ai.navigation.PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Mob mob;
    protected final Level f_26495_;
    protected final Level level;
    protected Path f_26496_;
    protected double f_26497_;
    protected int f_26498_;
    protected NodeEvaluator f_26508_;
    protected NodeEvaluator nodeEvaluator;
    private final PathFinder pathFinder;
    private boolean canFloat;
    private BlockPos targetPos;
    private float maxVisitedNodesMultiplier = 1.0F;

    public PathNavigation(Mob m, Level l) {
        this.f_26494_ = this.mob = m;
        this.f_26495_ = this.level = l;
        this.pathFinder = m_5532_(16 * 16);
    }

    protected PathFinder m_5532_(int n) { return createPathFinder(n); }
    protected PathFinder createPathFinder(int n) { return null; }
    public void m_26529_() { resetMaxVisitedNodesMultiplier(); }
    public void resetMaxVisitedNodesMultiplier() { maxVisitedNodesMultiplier = 1.0F; }
    public void m_26566_(float f) { setMaxVisitedNodesMultiplier(f); }
    public void setMaxVisitedNodesMultiplier(float f) { maxVisitedNodesMultiplier = f; }
    public BlockPos m_26567_() { return getTargetPos(); }
    public BlockPos getTargetPos() { return targetPos; }
    public NodeEvaluator m_26575_() { return getNodeEvaluator(); }
    public NodeEvaluator getNodeEvaluator() { return f_26508_ != null ? f_26508_ : nodeEvaluator; }
    public void m_7008_(boolean b) { setCanFloat(b); }
    public void setCanFloat(boolean b) { canFloat = b; }
    public boolean m_26576_() { return canFloat(); }
    public boolean canFloat() { return canFloat; }

    public Path m_7864_(BlockPos p, int acc) { return createPath(p, acc); }
    public Path createPath(BlockPos p, int acc) { targetPos = p; return null; }
    public Path m_26524_(double x, double y, double z, int acc) { return createPath(BlockPos.m_274561_(x, y, z), acc); }
    public Path m_6570_(Entity e, int acc) { return createPath(e, acc); }
    public Path createPath(Entity e, int acc) { return createPath(e.blockPosition(), acc); }
    public boolean m_26519_(double x, double y, double z, double s) { return moveTo(x, y, z, s); }
    public boolean moveTo(double x, double y, double z, double s) { return moveTo(m_26524_(x, y, z, 1), s); }
    public boolean m_5624_(Entity e, double s) { return moveTo(e, s); }
    public boolean moveTo(Entity e, double s) { return moveTo(m_6570_(e, 1), s); }
    public boolean m_26536_(Path p, double s) { return moveTo(p, s); }
    public boolean moveTo(Path p, double s) { if (p == null) { f_26496_ = null; return false; } f_26496_ = p; f_26497_ = s; return true; }
    public Path m_26570_() { return getPath(); }
    public Path getPath() { return f_26496_; }
    public void m_7638_() { tick(); }
    public void tick() { f_26498_++; }
    public boolean m_26571_() { return isDone(); }
    public boolean isDone() { return f_26496_ == null; }
    public boolean m_26572_() { return isInProgress(); }
    public boolean isInProgress() { return !isDone(); }
    public void m_26573_() { stop(); }
    public void stop() { f_26496_ = null; }
    protected Vec3 m_7475_() { return getTempMobPos(); }
    protected Vec3 getTempMobPos() { return f_26494_.position(); }
    protected boolean m_7632_() { return canUpdatePath(); }
    protected boolean canUpdatePath() { return true; }
    public boolean m_6342_(BlockPos p) { return isStableDestination(p); }
    public boolean isStableDestination(BlockPos p) { return true; }
    protected boolean m_183431_(Vec3 a, Vec3 b) { return canMoveDirectly(a, b); }
    protected boolean canMoveDirectly(Vec3 a, Vec3 b) { return false; }
    public static boolean m_262402_(Mob m, Vec3 a, Vec3 b, boolean fluids) { return isClearForMovementBetween(m, a, b, fluids); }
    public static boolean isClearForMovementBetween(Mob m, Vec3 a, Vec3 b, boolean fluids) { return true; }
    public void m_26565_() { recomputePath(); }
    public void recomputePath() { }
}
