// Stand-in for the host class net.minecraft.world.level.block.DaylightDetectorBlock.
package net.minecraft.world.level.block;

public class DaylightDetectorBlock {
}
