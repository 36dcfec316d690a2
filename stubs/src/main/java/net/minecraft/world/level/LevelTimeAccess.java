// Stand-in for the host class net.minecraft.world.level.LevelTimeAccess.
package net.minecraft.world.level;

public interface LevelTimeAccess extends LevelReader {
    long m_8044_();
    default int m_46941_() { return (int) (m_8044_() / 24000L % 8L + 8L) % 8; }
}
