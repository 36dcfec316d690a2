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
    /** Anger at a mob ends when it is gone. A target taken starts the anger timer at it; the timer counts down (with b, not while
     *  the target is a player) and its end stops the anger. */
    default void updatePersistentAnger(ServerLevel l, boolean b) {
        LivingEntity t = m_5448_(); UUID u = m_6120_();
        if ((t == null || t.isDeadOrDying()) && u != null && l.m_8791_(u) instanceof Mob) { m_21661_(); return; }
        if (t != null && !t.getUUID().equals(u)) { m_6925_(t.getUUID()); m_6825_(); }
        if (m_6784_() > 0 && (t == null || t.getType() != EntityType.f_20532_ || !b)) { m_7870_(m_6784_() - 1); if (m_6784_() == 0) m_21661_(); }
    }
    default boolean m_21674_(LivingEntity e) { return isAngryAt(e); }
    default boolean isAngryAt(LivingEntity e) { return m_6779_(e) && (e.getType() == EntityType.f_20532_ && m_21670_(e.level()) || e.getUUID().equals(m_6120_())); }
    /** Angry at every player: under the universalAnger rule, angry with no one target. */
    default boolean m_21670_(Level l) { return l.getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46127_) && m_21660_() && m_6120_() == null; }
    default boolean m_21660_() { return isAngry(); }
    default boolean isAngry() { return m_6784_() > 0; }
    default void m_21661_() { stopBeingAngry(); }
    default void stopBeingAngry() { m_6703_(null); m_6925_(null); m_6710_(null); m_7870_(0); }
    default void m_21662_() { forgetCurrentTargetAndRefreshUniversalAnger(); }
    default void forgetCurrentTargetAndRefreshUniversalAnger() { stopBeingAngry(); }
    void m_6703_(LivingEntity e);
    void m_6710_(LivingEntity e);
    LivingEntity m_5448_();
    default boolean m_6779_(LivingEntity e) { return true; }
}
