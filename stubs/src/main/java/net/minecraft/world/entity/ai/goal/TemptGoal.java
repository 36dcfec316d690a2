// Stand-in for the host class net.minecraft.world.entity.ai.goal.TemptGoal.
package net.minecraft.world.entity.ai.goal;

public class TemptGoal {
}
