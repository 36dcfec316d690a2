// Stand-in for the host class net.minecraft.world.level.block.RotatedPillarBlock.
package net.minecraft.world.level.block;

public class RotatedPillarBlock {
}
