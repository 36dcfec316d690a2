// Stand-in for the host class net.minecraft.world.level.levelgen.feature.SimpleBlockFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    public SimpleBlockFeature(Codec<SimpleBlockConfiguration> codec) { super(codec); }
    public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos pos = context.m_159777_();
        BlockState state = context.m_159778_().f_68071_().m_213972_(context.m_225041_(), pos);
        if (state == null || !state.m_60710_(level, pos)) return false;
        // Only this single block is placed here; for two-block plants the game also places the
        // upper half.
        level.m_7731_(pos, state, 2);
        return true;
    }
}
