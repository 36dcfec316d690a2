// Stand-in for the host class net.minecraft.world.level.block.CeilingHangingSignBlock.
package net.minecraft.world.level.block;

public class CeilingHangingSignBlock {
}
