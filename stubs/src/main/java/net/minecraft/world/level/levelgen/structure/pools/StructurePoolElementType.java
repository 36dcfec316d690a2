// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;

public interface StructurePoolElementType<P extends StructurePoolElement> {
    Codec<P> m_210547_();
}
