// Stand-in for the host class net.minecraft.world.level.block.BaseFireBlock.
package net.minecraft.world.level.block;

public class BaseFireBlock {
}
