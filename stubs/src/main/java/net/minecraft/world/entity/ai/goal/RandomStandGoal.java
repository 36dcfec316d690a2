// Stand-in for the host class net.minecraft.world.entity.ai.goal.RandomStandGoal.
package net.minecraft.world.entity.ai.goal;

public class RandomStandGoal {
}
