// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseRouter.
package net.minecraft.world.level.levelgen;

public record NoiseRouter(DensityFunction f_209378_, DensityFunction f_209379_, DensityFunction f_209380_, DensityFunction f_209381_,
                          DensityFunction f_209384_, DensityFunction f_209385_, DensityFunction f_209386_, DensityFunction f_209387_,
                          DensityFunction f_209388_, DensityFunction f_209389_, DensityFunction f_209390_, DensityFunction f_209391_,
                          DensityFunction f_209392_, DensityFunction f_209393_, DensityFunction f_209394_) {
    public DensityFunction temperature() { return f_209384_; }
    public DensityFunction vegetation() { return f_209385_; }
    public DensityFunction finalDensity() { return f_209391_; }
}
