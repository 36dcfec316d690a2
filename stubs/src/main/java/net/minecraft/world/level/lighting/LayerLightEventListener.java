// Stand-in for the host class net.minecraft.world.level.lighting.LayerLightEventListener.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;

public interface LayerLightEventListener {
    int m_7768_(BlockPos pos);
}
