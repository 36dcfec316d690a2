// Stand-in for the host class net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomFlyingGoal {
}
