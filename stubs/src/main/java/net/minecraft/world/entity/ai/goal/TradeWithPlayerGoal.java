// Stand-in for the host class net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal.
package net.minecraft.world.entity.ai.goal;

public class TradeWithPlayerGoal {
}
