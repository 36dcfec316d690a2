// Stand-in for the host class net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal.
package net.minecraft.world.entity.ai.goal;

public class ClimbOnTopOfPowderSnowGoal {
}
