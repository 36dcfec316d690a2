// Stand-in for the host class net.minecraft.world.level.block.DispenserBlock.
package net.minecraft.world.level.block;

public class DispenserBlock {
}
