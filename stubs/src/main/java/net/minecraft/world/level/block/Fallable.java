// Stand-in for the host class net.minecraft.world.level.block.Fallable.
package net.minecraft.world.level.block;

public class Fallable {
}
