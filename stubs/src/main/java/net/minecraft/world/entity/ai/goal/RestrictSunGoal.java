// Stand-in for the host class net.minecraft.world.entity.ai.goal.RestrictSunGoal.
package net.minecraft.world.entity.ai.goal;

public class RestrictSunGoal {
}
