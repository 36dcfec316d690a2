// Stand-in for the host class net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal.
package net.minecraft.world.entity.ai.goal;

public class MoveTowardsRestrictionGoal {
}
