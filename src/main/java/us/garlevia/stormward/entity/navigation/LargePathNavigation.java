package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

import org.jetbrains.annotations.NotNull;

/**
 * Ground navigator that uses {@link LargeNodeEvaluator}.
 *
 * @see GroundPathNavigation
 */
public class LargePathNavigation extends GroundPathNavigation {
    /**
     * Constructor
     *
     * @param pMob Entity doing the pathfinding
     * @param pLevel Level
     */
    public LargePathNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected @NotNull PathFinder m_5532_(int pMaxVisitedNodes) {
        // LargeNodeEvaluator goes into the inherited field and is paired with the stock
        // PathFinder, so only node evaluation differs from default ground navigation.
        this.f_26508_ = new LargeNodeEvaluator();
        return new PathFinder(this.f_26508_, pMaxVisitedNodes);
    }
}
