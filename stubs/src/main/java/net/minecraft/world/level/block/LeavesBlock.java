// Stand-in for the host class net.minecraft.world.level.block.LeavesBlock.
package net.minecraft.world.level.block;

public class LeavesBlock {
}
