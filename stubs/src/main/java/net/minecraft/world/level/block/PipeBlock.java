// Stand-in for the host class net.minecraft.world.level.block.PipeBlock.
package net.minecraft.world.level.block;

public class PipeBlock {
}
