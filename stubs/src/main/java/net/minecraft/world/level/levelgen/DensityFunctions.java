// Stand-in for the host class net.minecraft.world.level.levelgen.DensityFunctions.
package net.minecraft.world.level.levelgen;

public class DensityFunctions {
    public static class HolderHolder {
    }
}
