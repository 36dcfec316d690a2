/*
 * Reuses the library's follow-parent behaviour for a Chull and only sets the MOVE flag on the
 * goal.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.Chull;

public class ChullFollowParentGoal extends FollowParentGoal {

    public ChullFollowParentGoal(Chull pChull, double pSpeedModifier) {
        super(pChull, pSpeedModifier);

        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }
}
