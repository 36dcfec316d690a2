// Stand-in for the host class net.minecraft.world.level.biome.BiomeSource.
package net.minecraft.world.level.biome;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.Holder;

public abstract class BiomeSource {
    protected BiomeSource() { }
    protected Stream<Holder<Biome>> m_274359_() { return Stream.empty(); }
    public Set<Holder<Biome>> m_207840_() { return m_274359_().collect(Collectors.toSet()); }
    /**
     * This is abstract in the game; here it gives the first possible biome, or null if there is
     * none.
     */
    public Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) { return m_274359_().findFirst().orElse(null); }
}
