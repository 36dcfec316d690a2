// Stand-in for the host class net.minecraft.world.level.block.piston.PistonMovingBlockEntity.
package net.minecraft.world.level.block.piston;

public class PistonMovingBlockEntity {
}
