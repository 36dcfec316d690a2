// Stand-in for the host class net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal implements OwnableEntity {
    /**
     * Plain fields here; the game keeps the tame flag, sitting pose and owner in synced entity
     * data.
     */
    private boolean tame, orderedToSit, inSittingPose;
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return isTame(); }
    public boolean isTame() { return tame; }
    public void m_7105_(boolean b) { setTame(b); }
    public void setTame(boolean b) { tame = b; m_5849_(); }
    protected void m_5849_() { reassessTameGoals(); }
    protected void reassessTameGoals() { }
    public UUID m_21805_() { return getOwnerUUID(); }
    public UUID getOwnerUUID() { return ownerUUID; }
    public void m_21816_(UUID u) { setOwnerUUID(u); }
    public void setOwnerUUID(UUID u) { ownerUUID = u; }
    public LivingEntity m_269323_() { return getOwner(); }
    public LivingEntity getOwner() {
        return ownerUUID == null || level() == null ? null : level().getPlayerByUUID(ownerUUID);
    }
    public void m_21828_(Player p) { tame(p); }
    public void tame(Player p) { m_7105_(true); m_21816_(p.getUUID()); if (p instanceof net.minecraft.server.level.ServerPlayer sp) net.minecraft.advancements.CriteriaTriggers.TAME_ANIMAL.m_68829_(sp, this); }
    public boolean m_21830_(LivingEntity e) { return isOwnedBy(e); }
    public boolean isOwnedBy(LivingEntity e) { return e == getOwner(); }
    public boolean m_21825_() { return isInSittingPose(); }
    public boolean isInSittingPose() { return inSittingPose; }
    public void m_21837_(boolean b) { setInSittingPose(b); }
    public void setInSittingPose(boolean b) { inSittingPose = b; }
    public boolean m_21827_() { return isOrderedToSit(); }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void m_21839_(boolean b) { setOrderedToSit(b); }
    public void setOrderedToSit(boolean b) { orderedToSit = b; }
    public boolean m_7757_(LivingEntity t, LivingEntity o) { return wantsToAttack(t, o); }
    public boolean wantsToAttack(LivingEntity t, LivingEntity o) { return true; }
    protected void m_21834_(boolean b) { spawnTamingParticles(b); }
    /**
     * Empty here; the game spawns heart or smoke particles by b.
     */
    protected void spawnTamingParticles(boolean b) { }
    public boolean isAlliedTo(Entity e) { if (isTame()) { LivingEntity o = getOwner(); if (e == o) return true; if (o != null) return o.isAlliedTo(e); } return super.isAlliedTo(e); }
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); if (ownerUUID != null) t.m_128362_("Owner", ownerUUID); t.m_128379_("Sitting", orderedToSit); }
    /**
     * A saved owner sets tame directly here, skipping m_5849_; the game calls setTame and so
     * reassesses tame goals.
     */
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); if (t.m_128441_("Owner")) { ownerUUID = t.m_128342_("Owner"); tame = true; } orderedToSit = t.m_128471_("Sitting"); inSittingPose = orderedToSit; }
}
