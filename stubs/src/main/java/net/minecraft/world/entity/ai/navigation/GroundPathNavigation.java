// Stand-in for the host class net.minecraft.world.entity.ai.navigation.GroundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class GroundPathNavigation extends PathNavigation {
    /**
     * Only stored here; vanilla passes the door flags to its node evaluator and, with avoidSun,
     * ends paths before sunlight.
     */
    private boolean avoidSun, canOpenDoors, canPassDoors = true;

    public GroundPathNavigation(Mob m, Level l) { super(m, l); }

    protected PathFinder createPathFinder(int n) { this.nodeEvaluator = this.f_26508_ = new WalkNodeEvaluator(); return new PathFinder(this.nodeEvaluator, n); }
    public void m_26477_(boolean b) { setCanOpenDoors(b); }
    public void setCanOpenDoors(boolean b) { canOpenDoors = b; }
    public boolean m_26578_() { return canOpenDoors(); }
    public boolean canOpenDoors() { return canOpenDoors; }
    public void m_148214_(boolean b) { setCanPassDoors(b); }
    public void setCanPassDoors(boolean b) { canPassDoors = b; }
    public boolean m_148215_() { return canPassDoors(); }
    public boolean canPassDoors() { return canPassDoors; }
    public void m_26490_(boolean b) { setAvoidSun(b); }
    public void setAvoidSun(boolean b) { avoidSun = b; }
}
