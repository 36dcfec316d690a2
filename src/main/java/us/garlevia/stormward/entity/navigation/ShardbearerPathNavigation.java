/*
 * A ground navigation whose path finder uses ShardbearerNodeEvaluator.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

import org.jetbrains.annotations.NotNull;

public class ShardbearerPathNavigation extends GroundPathNavigation {

    public ShardbearerPathNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected @NotNull PathFinder m_5532_(int pMaxVisitedNodes) {
        // Storing the evaluator in f_26508_ makes the navigation and the new PathFinder share a
        // single evaluator instance.
        this.f_26508_ = new ShardbearerNodeEvaluator();
        return new PathFinder(this.f_26508_, pMaxVisitedNodes);
    }
}
