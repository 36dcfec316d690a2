// Stand-in for the host class net.minecraft.world.level.block.ComposterBlock.
package net.minecraft.world.level.block;

public class ComposterBlock {
}
