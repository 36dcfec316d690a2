// Stand-in for the host class net.minecraft.world.entity.ai.goal.BreedGoal.
package net.minecraft.world.entity.ai.goal;

public class BreedGoal {
}
