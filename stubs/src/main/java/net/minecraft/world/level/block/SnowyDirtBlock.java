// Stand-in for the host class net.minecraft.world.level.block.SnowyDirtBlock.
package net.minecraft.world.level.block;

public class SnowyDirtBlock {
}
