// Stand-in for the host class net.minecraft.world.entity.ai.behavior.StartAttacking.
package net.minecraft.world.entity.ai.behavior;

public class StartAttacking {
}
