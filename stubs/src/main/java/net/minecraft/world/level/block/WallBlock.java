// Stand-in for the host class net.minecraft.world.level.block.WallBlock.
package net.minecraft.world.level.block;

public class WallBlock {
}
