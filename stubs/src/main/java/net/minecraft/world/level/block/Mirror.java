// Stand-in for the host class net.minecraft.world.level.block.Mirror.
package net.minecraft.world.level.block;

public class Mirror {
}
