// Stand-in for the host class net.minecraft.world.level.block.piston.MovingPistonBlock.
package net.minecraft.world.level.block.piston;

public class MovingPistonBlock {
}
