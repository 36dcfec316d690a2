// Stand-in for the host class net.minecraft.world.level.block.BushBlock.
package net.minecraft.world.level.block;

public class BushBlock {
}
