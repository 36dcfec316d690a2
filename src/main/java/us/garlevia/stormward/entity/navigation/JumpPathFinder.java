/*
 * Adds a fixed extra cost in the pathfinder built by JumpPathNavigation whenever two nodes are
 * more than one unit apart in f_77271_ or f_77273_, so such pairs score higher than the superclass
 * alone would give.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;

import org.jetbrains.annotations.NotNull;

/**
 * Custom pathfinder that is better used with jumping animals.
 */
public class JumpPathFinder extends PathFinder {
    /**
     * Added once per qualifying pair, however far beyond 1 the gap is.
     */
    private final float JUMP_PENALTY = 2f;

    /**
     * Constructor
     *
     * @param pNodeEvaluator Node evaluator
     * @param pMaxVisitedNodes Max visited nodes
     */
    public JumpPathFinder(NodeEvaluator pNodeEvaluator, int pMaxVisitedNodes) {
        super(pNodeEvaluator, pMaxVisitedNodes);
    }

    @Override
    protected float m_214208_(@NotNull Node pFirst, @NotNull Node pSecond) {
        float distance = super.m_214208_(pFirst, pSecond);
        // Example: f_77271_ values 4 and 6 differ by 2, so 2.0 becomes 4.0; a difference of
        // exactly 1 adds nothing.
        if (Math.abs(pFirst.f_77271_ - pSecond.f_77271_) > 1 ||
                Math.abs(pFirst.f_77273_ - pSecond.f_77273_) > 1) {
            distance += JUMP_PENALTY;
        }

        return distance;
    }
}
