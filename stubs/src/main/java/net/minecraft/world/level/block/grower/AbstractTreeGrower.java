// Stand-in for the host class net.minecraft.world.level.block.grower.AbstractTreeGrower.
package net.minecraft.world.level.block.grower;

public class AbstractTreeGrower {
}
