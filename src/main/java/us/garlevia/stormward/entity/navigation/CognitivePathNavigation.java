/*
 * Ground navigation that builds paths with CognitiveNodeEvaluator and allows path updates in any
 * mob state.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

import org.jetbrains.annotations.NotNull;

public class CognitivePathNavigation extends GroundPathNavigation {
    public CognitivePathNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected boolean canUpdatePath() {
        // Always true, so paths are followed and refreshed even while the mob is airborne.
        return true;
    }

    @Override
    protected @NotNull PathFinder createPathFinder(int pMaxVisitedNodes) {
        // Stored in the inherited nodeEvaluator field, so the navigation and the path finder share
        // one evaluator.
        this.nodeEvaluator = new CognitiveNodeEvaluator();
        return new PathFinder(this.nodeEvaluator, pMaxVisitedNodes);
    }
}
