// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BlockPosTracker.
package net.minecraft.world.entity.ai.behavior;

public class BlockPosTracker {
}
