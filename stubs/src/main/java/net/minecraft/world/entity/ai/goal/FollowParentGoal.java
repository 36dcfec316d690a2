// Stand-in for the host class net.minecraft.world.entity.ai.goal.FollowParentGoal.
package net.minecraft.world.entity.ai.goal;

public class FollowParentGoal {
}
