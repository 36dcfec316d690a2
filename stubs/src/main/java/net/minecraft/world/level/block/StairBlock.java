// Stand-in for the host class net.minecraft.world.level.block.StairBlock.
package net.minecraft.world.level.block;

public class StairBlock {
}
