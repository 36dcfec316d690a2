// Stand-in for the host class net.minecraft.world.entity.ai.goal.AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

public class AvoidEntityGoal {
}
