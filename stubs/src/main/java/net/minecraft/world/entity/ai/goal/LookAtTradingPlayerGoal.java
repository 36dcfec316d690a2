// Stand-in for the host class net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal.
package net.minecraft.world.entity.ai.goal;

public class LookAtTradingPlayerGoal {
}
