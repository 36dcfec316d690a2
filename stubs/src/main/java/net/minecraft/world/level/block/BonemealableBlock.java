// Stand-in for the host class net.minecraft.world.level.block.BonemealableBlock.
package net.minecraft.world.level.block;

public interface BonemealableBlock {
}
