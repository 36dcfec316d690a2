// Stand-in for the host class net.minecraft.world.level.block.FallingBlock.
package net.minecraft.world.level.block;

public class FallingBlock {
}
