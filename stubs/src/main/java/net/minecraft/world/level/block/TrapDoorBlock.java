// Stand-in for the host class net.minecraft.world.level.block.TrapDoorBlock.
package net.minecraft.world.level.block;

public class TrapDoorBlock {
}
