// Stand-in for the host class net.minecraft.world.level.block.PowderSnowBlock.
package net.minecraft.world.level.block;

public class PowderSnowBlock {
}
