package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

import org.jetbrains.annotations.NotNull;

/**
 * Groundnavigation path finder that uses {@link JumpNodeEvaluator} and
 * {@link JumpPathFinder}
 *
 * @see GroundPathNavigation
 */
public class JumpPathNavigation extends GroundPathNavigation {
    /**
     * Constructor
     *
     * @param pMob Entity doing the pathfinding
     * @param pLevel Level
     */
    public JumpPathNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected @NotNull PathFinder m_5532_(int pMaxVisitedNodes) {
        // The evaluator is stored in the inherited field first, so the navigation and the
        // JumpPathFinder built below share one instance, which has the flag set to true.
        this.f_26508_ = new JumpNodeEvaluator();
        this.f_26508_.m_77351_(true);
        return new JumpPathFinder(this.f_26508_, pMaxVisitedNodes);
    }
}
