// Stand-in for the host class net.minecraft.world.entity.NeutralMob.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    default int m_6784_() { return getRemainingPersistentAngerTime(); }
    default int getRemainingPersistentAngerTime() { return 0; }
    default void m_7870_(int t) { setRemainingPersistentAngerTime(t); }
    default void setRemainingPersistentAngerTime(int t) { }
    default UUID m_6120_() { return getPersistentAngerTarget(); }
    default UUID getPersistentAngerTarget() { return null; }
    default void m_6925_(UUID u) { setPersistentAngerTarget(u); }
    default void setPersistentAngerTarget(UUID u) { }
    default void m_6825_() { startPersistentAngerTimer(); }
    default void startPersistentAngerTimer() { }
    default void m_21678_(CompoundTag t) { addPersistentAngerSaveData(t); }
    default void addPersistentAngerSaveData(CompoundTag t) { }
    default void m_147285_(Level l, CompoundTag t) { readPersistentAngerSaveData(l, t); }
    default void readPersistentAngerSaveData(Level l, CompoundTag t) { }
    default void m_21666_(ServerLevel l, boolean b) { updatePersistentAnger(l, b); }
    default void updatePersistentAnger(ServerLevel l, boolean b) { if (m_21660_() && m_6784_() > 0) m_7870_(m_6784_() - 1); }
    default boolean m_21674_(LivingEntity e) { return isAngryAt(e); }
    default boolean isAngryAt(LivingEntity e) { return e.getUUID().equals(m_6120_()); }
    default boolean m_21670_(Level l) { return false; }
    default boolean m_21660_() { return isAngry(); }
    default boolean isAngry() { return m_6784_() > 0; }
    default void m_21661_() { stopBeingAngry(); }
    default void stopBeingAngry() { m_7870_(0); m_6925_(null); }
    default void m_21662_() { forgetCurrentTargetAndRefreshUniversalAnger(); }
    default void forgetCurrentTargetAndRefreshUniversalAnger() { stopBeingAngry(); }
    void m_6703_(LivingEntity e);
    void m_6710_(LivingEntity e);
    LivingEntity m_5448_();
    default boolean m_6779_(LivingEntity e) { return true; }
}
