// Stand-in for the host class net.minecraft.world.level.block.FenceBlock.
package net.minecraft.world.level.block;

public class FenceBlock {
}
