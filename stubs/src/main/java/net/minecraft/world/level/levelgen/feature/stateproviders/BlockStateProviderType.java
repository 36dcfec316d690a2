// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

public class BlockStateProviderType<P extends BlockStateProvider> {
    private final Codec<P> codec;
    public BlockStateProviderType(Codec<P> codec) { this.codec = codec; }
    public Codec<P> m_68764_() { return codec; }
}
