// Stand-in for the host class net.minecraft.world.level.storage.ServerLevelData.
package net.minecraft.world.level.storage;

public interface ServerLevelData extends WritableLevelData {
    String m_5462_();
    void m_5557_(boolean thundering);
    int m_6531_();
    void m_6399_(int time);
    void m_6398_(int time);
    int m_6558_();
    int m_6537_();
    void m_6393_(int time);
    void m_6253_(long time);
    void m_7831_(long time);
    boolean m_6535_();
    void m_5555_(boolean initialized);
}
