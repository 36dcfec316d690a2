// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseRouterData.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class NoiseRouterData {
    protected static NoiseRouter m_255262_(HolderGetter<DensityFunction> functions, HolderGetter<NormalNoise.NoiseParameters> noises, boolean large, boolean amplified) {
        // All fields are constant 0 here; the game builds the overworld router.
        DensityFunction z = DensityFunctions.m_208263_();
        return new NoiseRouter(z, z, z, z, z, z, z, z, z, z, z, z, z, z, z);
    }
    protected static NoiseRouter m_255176_(HolderGetter<DensityFunction> functions, HolderGetter<NormalNoise.NoiseParameters> noises) { return m_255262_(functions, noises, false, false); }
}
