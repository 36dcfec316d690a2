// Stand-in for the host class net.minecraft.world.level.block.AmethystClusterBlock.
package net.minecraft.world.level.block;

public class AmethystClusterBlock {
}
