/*
 * Declares four noise-parameter keys in the stormward namespace and registers their octave
 * settings in bootstrap; the surface rules read CHASMS and CRYSTAL_BANDS by key.
 */
package us.garlevia.stormward.worldgen.biome;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class StormwardNoise {
    public static final ResourceKey<NormalNoise.NoiseParameters> CHASMS = createKey("chasms");
    public static final ResourceKey<NormalNoise.NoiseParameters> SHADESMAR_TEMPERATURE = createKey("shadesmar_temperature");
    public static final ResourceKey<NormalNoise.NoiseParameters> SHADESMAR_VEGETATION = createKey("shadesmar_vegetation");
    public static final ResourceKey<NormalNoise.NoiseParameters> CRYSTAL_BANDS = createKey("crystal_bands");

    private static ResourceKey<NormalNoise.NoiseParameters> createKey(String pName) {
        return ResourceKey.m_135785_(Registries.f_256865_, new ResourceLocation("stormward", pName));
    }

    /**
     * NoiseParameters takes a first octave and a list of amplitudes, and entry i runs at octave
     * firstOctave+i. For example, CHASMS has first octave -5 and three amplitudes of 1.0, so it
     * covers octaves -5, -4 and -3, which are frequencies 1/32, 1/16 and 1/8.
     */
    public static void bootstrap(BootstapContext<NormalNoise.NoiseParameters> pContext) {
        pContext.m_255272_(CHASMS, new NormalNoise.NoiseParameters(-5, List.of(1.0, 1.0, 1.0)));
        // An amplitude of 0.0 leaves its octave out. Temperature therefore uses only octave -9
        // with weight 1.5 and octave -7 with weight 1.0, and vegetation uses only octaves -7 and
        // -6.
        pContext.m_255272_(SHADESMAR_TEMPERATURE, new NormalNoise.NoiseParameters(-9, List.of(1.5, 0.0, 1.0, 0.0, 0.0, 0.0)));
        pContext.m_255272_(SHADESMAR_VEGETATION, new NormalNoise.NoiseParameters(-7, List.of(1.0, 1.0, 0.0, 0.0, 0.0, 0.0)));
        pContext.m_255272_(CRYSTAL_BANDS, new NormalNoise.NoiseParameters(-6, List.of(1.0, 1.0, 1.0, 1.0)));
    }
}
