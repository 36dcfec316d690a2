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
    /** A straight line of nodes, one a block, from the mob to the target block. A path reads a node back as the place of a mob whose
     *  corner stands on it (half its block width further on, see Path), so the line runs between the nodes read back as the mob's place and the target's centre. */
    public Path createPath(BlockPos p, int acc) {
        // Ignores blocks and the accuracy argument, and the stored path finder is never used;
        // vanilla searches around blocks and may find no path.
        targetPos = p;
        if (p == null) return null;
        double back = 0.5 - (int) (f_26494_.getBbWidth() + 1.0F) * 0.5;
        BlockPos from = BlockPos.m_274561_(f_26494_.getX() + back, f_26494_.getY(), f_26494_.getZ() + back);
        BlockPos to = BlockPos.m_274561_(p.getX() + 0.5 + back, p.getY(), p.getZ() + 0.5 + back);
        int dx = to.getX() - from.getX(), dy = to.getY() - from.getY(), dz = to.getZ() - from.getZ();
        int steps = Math.max(1, Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))));
        java.util.List<net.minecraft.world.level.pathfinder.Node> nodes = new java.util.ArrayList<>();
        for (int i = 1; i <= steps; i++) nodes.add(new net.minecraft.world.level.pathfinder.Node(from.getX() + Math.round((float) dx * i / steps), from.getY() + Math.round((float) dy * i / steps), from.getZ() + Math.round((float) dz * i / steps)));
        return new Path(nodes, p, true);
    }
    public Path m_26524_(double x, double y, double z, int acc) { return createPath(BlockPos.m_274561_(x, y, z), acc); }
    public Path m_6570_(Entity e, int acc) { return createPath(e, acc); }
    public Path createPath(Entity e, int acc) { return createPath(e.blockPosition(), acc); }
    public boolean m_26519_(double x, double y, double z, double s) { return moveTo(x, y, z, s); }
    public boolean moveTo(double x, double y, double z, double s) { return moveTo(m_26524_(x, y, z, 1), s); }
    public boolean m_5624_(Entity e, double s) { return moveTo(e, s); }
    public boolean moveTo(Entity e, double s) { return moveTo(m_6570_(e, 1), s); }
    public boolean m_26536_(Path p, double s) { return moveTo(p, s); }
    /**
     * Returns true for any non-null path, even one with no nodes left, and resets stuck tracking
     * only for a new path; vanilla trims the path, fails on an empty one and resets stuck tracking
     * on every call.
     */
    public boolean moveTo(Path p, double s) {
        if (p == null) { f_26496_ = null; return false; }
        if (!p.m_77385_(f_26496_)) { f_26496_ = p; lastStuckCheck = f_26498_; lastStuckCheckPos = m_7475_(); }
        f_26497_ = s;
        return true;
    }
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.f_82478_;
    public Path m_26570_() { return getPath(); }
    public Path getPath() { return f_26496_; }
    public void m_7638_() { tick(); }
    /** Skips the nodes the mob has reached, then has the move control head for the next one. */
    public void tick() {
        f_26498_++;
        if (isDone()) return;
        Vec3 pos = m_7475_();
        float reach = f_26494_.getBbWidth() > 0.75F ? f_26494_.getBbWidth() / 2.0F : 0.75F - f_26494_.getBbWidth() / 2.0F;
        // May skip several nodes in one tick; vanilla advances at most one.
        while (!f_26496_.isDone()) {
            Vec3 next = f_26496_.m_77380_(f_26494_);
            if (Math.abs(next.f_82479_ - pos.f_82479_) >= reach || Math.abs(next.f_82481_ - pos.f_82481_) >= reach || Math.abs(next.f_82480_ - pos.f_82480_) >= 1.0) break;
            f_26496_.m_77374_();
        }
        if (isDone()) return;
        // A mob that has not got a block and a half further in a hundred ticks gives the path up.
        if (f_26498_ - lastStuckCheck >= 100) {
            if (pos.distanceToSqr(lastStuckCheckPos) < 2.25) { stop(); return; }
            lastStuckCheck = f_26498_; lastStuckCheckPos = pos;
        }
        Vec3 next = f_26496_.m_77380_(f_26494_);
        // Aims at the node's own height; vanilla aims at the ground height below it.
        f_26494_.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, f_26497_);
    }
    public boolean m_26571_() { return isDone(); }
    public boolean isDone() { return f_26496_ == null || f_26496_.isDone(); }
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
    /**
     * Empty here; vanilla rebuilds the path to the stored target position.
     */
    public void recomputePath() { }
}
