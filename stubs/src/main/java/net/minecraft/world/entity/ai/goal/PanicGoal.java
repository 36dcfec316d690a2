// Stand-in for the host class net.minecraft.world.entity.ai.goal.PanicGoal.
package net.minecraft.world.entity.ai.goal;

public class PanicGoal {
}
