// Stand-in for the host class net.minecraft.world.level.block.WallHangingSignBlock.
package net.minecraft.world.level.block;

public class WallHangingSignBlock {
}
