// Stand-in for the host class net.minecraft.world.level.BlockAndTintGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.lighting.LevelLightEngine;

public interface BlockAndTintGetter extends BlockGetter {
    float m_7717_(Direction direction, boolean shade);
    LevelLightEngine m_5518_();
    int m_6171_(BlockPos pos, ColorResolver resolver);

    default int m_45517_(LightLayer layer, BlockPos pos) {
        LevelLightEngine engine = m_5518_();
        // A null light engine yields 0 here; Minecraft has no such check.
        return engine == null ? 0 : engine.m_75814_(layer).m_7768_(pos);
    }
    default int m_45524_(BlockPos pos, int skyDarken) {
        LevelLightEngine engine = m_5518_();
        return engine == null ? 0 : engine.m_75831_(pos, skyDarken);
    }
    default boolean m_45527_(BlockPos pos) { return m_45517_(LightLayer.SKY, pos) >= m_7469_(); }
}
