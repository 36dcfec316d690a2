// Stand-in for the host class net.minecraft.world.level.storage.LevelData.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelHeightAccessor;

public interface LevelData {
    int m_6789_();
    int m_6527_();
    int m_6526_();
    float m_6790_();
    long m_6793_();
    long m_6792_();
    boolean m_6533_();
    boolean m_6534_();
    void m_5565_(boolean raining);
    boolean m_5466_();
    GameRules m_5470_();
    Difficulty m_5472_();
    boolean m_5474_();

    default float m_171687_(LevelHeightAccessor level) { return (float) level.m_141937_(); }
}
