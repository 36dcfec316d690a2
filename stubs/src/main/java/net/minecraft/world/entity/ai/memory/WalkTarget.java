// Stand-in for the host class net.minecraft.world.entity.ai.memory.WalkTarget.
package net.minecraft.world.entity.ai.memory;

public class WalkTarget {
}
