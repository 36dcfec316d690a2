// Stand-in for the host class net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal.
package net.minecraft.world.entity.ai.goal;

public class SitWhenOrderedToGoal {
}
