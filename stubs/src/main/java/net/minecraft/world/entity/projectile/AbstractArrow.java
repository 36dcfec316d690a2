// Stand-in for the host class net.minecraft.world.entity.projectile.AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private static final EntityDataAccessor<Byte> f_36707_ = null;
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public Pickup pickup = Pickup.DISALLOWED;
    public int f_36706_;
    private double baseDamage = 2.0;
    private int knockback;
    private byte flags, pierceLevel;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) { this(type, level); setPos(x, y, z); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) { this(type, shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level); setOwner(shooter); if (shooter instanceof Player) f_36705_ = pickup = Pickup.ALLOWED; }

    public void m_36781_(double d) { setBaseDamage(d); }
    public void setBaseDamage(double d) { baseDamage = d; }
    public double m_36789_() { return getBaseDamage(); }
    public double getBaseDamage() { return baseDamage; }
    public void m_36735_(int k) { setKnockback(k); }
    public void setKnockback(int k) { knockback = k; }
    public int m_150123_() { return getKnockback(); }
    public int getKnockback() { return knockback; }
    private void setFlag(int bit, boolean v) { if (v) flags = (byte) (flags | bit); else flags = (byte) (flags & ~bit); }
    protected void m_36737_(int bit, boolean v) { setFlag(bit, v); }
    public void m_36762_(boolean b) { setCritArrow(b); }
    public void setCritArrow(boolean b) { setFlag(1, b); }
    public boolean m_36792_() { return isCritArrow(); }
    public boolean isCritArrow() { return (flags & 1) != 0; }
    public void m_36790_(boolean b) { setNoPhysics(b); }
    public void setNoPhysics(boolean b) { noPhysics = b; setFlag(2, b); }
    public boolean m_36797_() { return isNoPhysics(); }
    public boolean isNoPhysics() { return noPhysics; }
    public void m_36767_(byte b) { setPierceLevel(b); }
    public void setPierceLevel(byte b) { pierceLevel = b; }
    public byte m_36796_() { return getPierceLevel(); }
    public byte getPierceLevel() { return pierceLevel; }
    public boolean m_36795_() { return shotFromCrossbow(); }
    public boolean shotFromCrossbow() { return (flags & 4) != 0; }
    public void m_36793_(boolean b) { setShotFromCrossbow(b); }
    public void setShotFromCrossbow(boolean b) { setFlag(4, b); }
    public void m_36740_(SoundEvent s) { setSoundEvent(s); }
    public void setSoundEvent(SoundEvent s) { }
    public void m_36745_(LivingEntity e, float f) { setEnchantmentEffectsFromEntity(e, f); }
    public void setEnchantmentEffectsFromEntity(LivingEntity e, float f) { }
    protected ItemStack m_7941_() { return getPickupItem(); }
    protected ItemStack getPickupItem() { return ItemStack.f_41583_; }
    protected void m_7761_(LivingEntity e) { doPostHurtEffects(e); }
    protected void doPostHurtEffects(LivingEntity e) { }
    protected boolean m_142470_(Player p) { return tryPickup(p); }
    protected boolean tryPickup(Player p) {
        if (f_36705_ == Pickup.ALLOWED) return p.getInventory().add(m_7941_());
        if (f_36705_ == Pickup.CREATIVE_ONLY) return p.getAbilities().f_35937_;
        return false;
    }
    public void playerTouch(Player p) { if (f_36703_ || isNoPhysics()) { if (m_142470_(p)) discard(); } }
    protected void m_6901_() { tickDespawn(); }
    protected void tickDespawn() { if (++f_36706_ >= 1200) discard(); }
    protected EntityHitResult m_6351_(Vec3 a, Vec3 b) { return findHitEntity(a, b); }
    protected EntityHitResult findHitEntity(Vec3 a, Vec3 b) { return null; }
    protected SoundEvent m_7239_() { return getDefaultHitGroundSoundEvent(); }
    protected SoundEvent getDefaultHitGroundSoundEvent() { return null; }
    public void tick() { super.tick(); if (f_36703_) { f_36704_++; m_6901_(); } }
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY;
        public static Pickup m_36808_(int i) { return byOrdinal(i); }
        public static Pickup byOrdinal(int i) { return i < 0 || i >= values().length ? DISALLOWED : values()[i]; }
    }
}
