// Stand-in for the host class net.minecraft.world.level.block.BuddingAmethystBlock.
package net.minecraft.world.level.block;

public class BuddingAmethystBlock {
}
