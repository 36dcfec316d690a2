// Stand-in for the host class net.minecraft.world.entity.ai.goal.FloatGoal.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal {
}
