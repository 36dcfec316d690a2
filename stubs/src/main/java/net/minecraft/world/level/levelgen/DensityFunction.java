// Stand-in for the host class net.minecraft.world.level.levelgen.DensityFunction.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
    public static class FunctionContext {
    }
    public static class SinglePointContext {
    }
}
