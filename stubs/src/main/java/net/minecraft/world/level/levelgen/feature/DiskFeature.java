// Stand-in for the host class net.minecraft.world.level.levelgen.feature.DiskFeature: a round, flat patch of the provider's blocks where the target predicate holds.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;

public class DiskFeature extends Feature<DiskConfiguration> {
    public DiskFeature(Codec<DiskConfiguration> codec) { super(codec); }

    public boolean m_142674_(FeaturePlaceContext<DiskConfiguration> context) {
        DiskConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        int radius = config.radius().m_214085_(context.m_225041_());
        boolean placed = false;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z > radius * radius) continue;
                for (int y = config.halfHeight(); y >= -config.halfHeight(); y--) {
                    BlockPos pos = origin.m_7918_(x, y, z);
                    if (!config.target().test(level, pos)) continue;
                    // The game also marks the block above each placed one for post-processing;
                    // this stub only sets the block.
                    level.m_7731_(pos, config.stateProvider().m_225929_(level, context.m_225041_(), pos), 2);
                    placed = true;
                }
            }
        }
        return placed;
    }
}
