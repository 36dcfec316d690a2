// Stand-in for the host class net.minecraft.world.level.block.TallGrassBlock.
package net.minecraft.world.level.block;

public class TallGrassBlock {
}
