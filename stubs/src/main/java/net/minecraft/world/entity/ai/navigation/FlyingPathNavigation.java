// Stand-in for the host class net.minecraft.world.entity.ai.navigation.FlyingPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors, canPassDoors = true;

    public FlyingPathNavigation(Mob m, Level l) { super(m, l); }

    /**
     * Null here; vanilla returns a path finder over a flying node evaluator.
     */
    protected PathFinder createPathFinder(int n) { return null; }
    public void m_26440_(boolean b) { setCanOpenDoors(b); }
    public void setCanOpenDoors(boolean b) { canOpenDoors = b; }
    public void m_26443_(boolean b) { setCanPassDoors(b); }
    public void setCanPassDoors(boolean b) { canPassDoors = b; }
}
