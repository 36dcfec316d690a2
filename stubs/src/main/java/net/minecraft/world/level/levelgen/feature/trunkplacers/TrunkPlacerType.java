// Stand-in for the host class net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.Codec;

public class TrunkPlacerType<P extends TrunkPlacer> {
    private final Codec<P> codec;
    public TrunkPlacerType(Codec<P> codec) { this.codec = codec; }
    public Codec<P> m_70326_() { return codec; }
}
