// Stand-in for the host class net.minecraft.world.level.block.piston.PistonBaseBlock.
package net.minecraft.world.level.block.piston;

public class PistonBaseBlock {
}
