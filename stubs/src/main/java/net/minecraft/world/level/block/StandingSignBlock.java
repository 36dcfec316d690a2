// Stand-in for the host class net.minecraft.world.level.block.StandingSignBlock.
package net.minecraft.world.level.block;

public class StandingSignBlock {
}
