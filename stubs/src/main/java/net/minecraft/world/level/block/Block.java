// Stand-in for the host class net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

public class Block {
}
