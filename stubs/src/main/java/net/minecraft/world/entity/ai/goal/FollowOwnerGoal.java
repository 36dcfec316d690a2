// Stand-in for the host class net.minecraft.world.entity.ai.goal.FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

public class FollowOwnerGoal {
}
