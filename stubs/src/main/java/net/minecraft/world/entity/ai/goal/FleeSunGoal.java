// Stand-in for the host class net.minecraft.world.entity.ai.goal.FleeSunGoal.
package net.minecraft.world.entity.ai.goal;

public class FleeSunGoal {
}
