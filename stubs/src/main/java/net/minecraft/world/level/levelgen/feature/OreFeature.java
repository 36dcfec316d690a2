// Stand-in for the host class net.minecraft.world.level.levelgen.feature.OreFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature(Codec<OreConfiguration> codec) { super(codec); }
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        OreConfiguration config = context.m_159778_();
        int placed = 0;
        for (int i = 0; i < config.f_67839_; i++) {
            // In this stub each try lands within one block of the origin, while the game spreads a
            // blob scaled by the size and can discard ores that touch air.
            BlockPos p = origin.m_7918_(random.m_188503_(3) - 1, random.m_188503_(3) - 1, random.m_188503_(3) - 1);
            if (p.m_123342_() < level.m_141937_() || p.m_123342_() >= level.m_151558_()) continue;
            BlockState existing = level.m_8055_(p);
            for (OreConfiguration.TargetBlockState target : config.f_161005_) {
                if (target.f_161032_.m_213865_(existing, random)) { level.m_7731_(p, target.f_161033_, 2); placed++; break; }
            }
        }
        return placed > 0;
    }
}
