// Stand-in for the host class net.minecraft.world.level.block.Rotation.
package net.minecraft.world.level.block;

public class Rotation {
}
