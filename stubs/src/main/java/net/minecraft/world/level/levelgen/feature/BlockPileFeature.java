// Stand-in for the host class net.minecraft.world.level.levelgen.feature.BlockPileFeature: a small heap of the provider's blocks on solid ground around the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration;

public class BlockPileFeature extends Feature<BlockPileConfiguration> {
    public BlockPileFeature(Codec<BlockPileConfiguration> codec) { super(codec); }

    public boolean m_142674_(FeaturePlaceContext<BlockPileConfiguration> context) {
        BlockPos origin = context.m_159777_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        if (origin.m_123342_() < level.m_141937_() + 5) return false;
        int rx = 2 + random.m_188503_(2), rz = 2 + random.m_188503_(2);
        boolean placed = false;
        for (BlockPos pos : BlockPos.betweenClosed(origin.m_7918_(-rx, 0, -rz), origin.m_7918_(rx, 1, rz))) {
            // Cells come from a fixed ellipse test here, not the real feature's random radius
            // test.
            double dx = pos.m_123341_() - origin.m_123341_(), dy = pos.m_123342_() - origin.m_123342_(), dz = pos.m_123343_() - origin.m_123343_();
            // an ellipse on the ground, and a smaller one on top of it
            if (dx * dx / (rx * rx) + dz * dz / (rz * rz) + dy * 0.6 > 1.0) continue;
            BlockPos below = pos.m_7495_();
            if (!level.m_8055_(pos).m_60795_() || !level.m_8055_(below).m_60783_(level, below, Direction.UP)) continue;
            level.m_7731_(pos, context.m_159778_().f_67537_.m_213972_(random, pos), 4);
            placed = true;
        }
        // The real feature returns true even when nothing is set.
        return placed;
    }
}
