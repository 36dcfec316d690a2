// Stand-in for the host class net.minecraft.world.entity.ai.goal.OpenDoorGoal.
package net.minecraft.world.entity.ai.goal;

public class OpenDoorGoal {
}
