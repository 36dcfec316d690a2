// Stand-in for the host class net.minecraft.world.level.storage.WritableLevelData.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public interface WritableLevelData extends LevelData {
    void m_6395_(int x);
    void m_6397_(int y);
    void m_6400_(int z);
    void m_7113_(float angle);
    default void m_7250_(BlockPos pos, float angle) {}
}
