// Stand-in for the host class net.minecraft.world.level.block.BaseRailBlock.
package net.minecraft.world.level.block;

public class BaseRailBlock {
}
