// Stand-in for the host class net.minecraft.world.level.block.PressurePlateBlock.
package net.minecraft.world.level.block;

public class PressurePlateBlock {
    public static class Sensitivity {
    }
}
