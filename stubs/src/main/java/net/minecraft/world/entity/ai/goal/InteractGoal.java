// Stand-in for the host class net.minecraft.world.entity.ai.goal.InteractGoal.
package net.minecraft.world.entity.ai.goal;

public class InteractGoal {
}
