// Stand-in for the host class net.minecraft.world.level.block.ButtonBlock.
package net.minecraft.world.level.block;

public class ButtonBlock {
}
