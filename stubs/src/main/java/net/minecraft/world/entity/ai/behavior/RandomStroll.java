// Stand-in for the host class net.minecraft.world.entity.ai.behavior.RandomStroll.
package net.minecraft.world.entity.ai.behavior;

public class RandomStroll {
}
