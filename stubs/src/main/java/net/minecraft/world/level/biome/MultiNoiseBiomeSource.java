// Stand-in for the host class net.minecraft.world.level.biome.MultiNoiseBiomeSource.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.stream.Stream;
import net.minecraft.core.Holder;

/**
 * No biome is chosen by climate here: noise lookups fall back to the base class's first possible
 * biome, unlike the game.
 */
public class MultiNoiseBiomeSource extends BiomeSource {
    private final Climate.ParameterList<Holder<Biome>> parameters;
    private MultiNoiseBiomeSource(Climate.ParameterList<Holder<Biome>> parameters) { this.parameters = parameters; }
    public static MultiNoiseBiomeSource m_274596_(Climate.ParameterList<Holder<Biome>> parameters) { return new MultiNoiseBiomeSource(parameters); }
    public Climate.ParameterList<Holder<Biome>> parameters() { return parameters; }
    protected Stream<Holder<Biome>> m_274359_() { return parameters.values().stream().map(Pair::getSecond).distinct(); }
}
