// Stand-in for the host class net.minecraft.world.level.block.DropExperienceBlock.
package net.minecraft.world.level.block;

public class DropExperienceBlock {
}
