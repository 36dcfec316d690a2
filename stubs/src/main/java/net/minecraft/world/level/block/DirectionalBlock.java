// Stand-in for the host class net.minecraft.world.level.block.DirectionalBlock.
package net.minecraft.world.level.block;

public class DirectionalBlock {
}
