// Stand-in for the host class net.minecraft.world.level.block.WallSignBlock.
package net.minecraft.world.level.block;

public class WallSignBlock {
}
