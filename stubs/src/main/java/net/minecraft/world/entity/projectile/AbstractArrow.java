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

/**
 * An arrow flies along its motion with drag and gravity. It hurts or sticks in what it hits, and
 * then waits to be picked up or to despawn.
 */
public abstract class AbstractArrow extends Projectile {
    // The arrow's flags (crit 1, no physics 2, crossbow 4) live in one synced byte.
    private static final EntityDataAccessor<Byte> f_36707_ = net.minecraft.network.syncher.SynchedEntityData.m_135353_(AbstractArrow.class, net.minecraft.network.syncher.EntityDataSerializers.BYTE);
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public Pickup pickup = Pickup.DISALLOWED;
    public int f_36706_;
    private double baseDamage = 2.0;
    private int knockback;
    private byte pierceLevel;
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
    protected void defineSynchedData() { super.defineSynchedData(); f_19804_.m_135372_(f_36707_, (byte) 0); }
    private byte flags() { return f_19804_.m_135370_(f_36707_); }
    private void setFlag(int bit, boolean v) { byte b = flags(); f_19804_.m_135381_(f_36707_, (byte) (v ? b | bit : b & ~bit)); }
    protected void m_36737_(int bit, boolean v) { setFlag(bit, v); }
    public void m_36762_(boolean b) { setCritArrow(b); }
    public void setCritArrow(boolean b) { setFlag(1, b); }
    public boolean m_36792_() { return isCritArrow(); }
    public boolean isCritArrow() { return (flags() & 1) != 0; }
    public void m_36790_(boolean b) { setNoPhysics(b); }
    public void setNoPhysics(boolean b) { noPhysics = b; setFlag(2, b); }
    public boolean m_36797_() { return isNoPhysics(); }
    public boolean isNoPhysics() { return noPhysics; }
    public void m_36767_(byte b) { setPierceLevel(b); }
    public void setPierceLevel(byte b) { pierceLevel = b; }
    public byte m_36796_() { return getPierceLevel(); }
    public byte getPierceLevel() { return pierceLevel; }
    public boolean m_36795_() { return shotFromCrossbow(); }
    public boolean shotFromCrossbow() { return (flags() & 4) != 0; }
    public void m_36793_(boolean b) { setShotFromCrossbow(b); }
    public void setShotFromCrossbow(boolean b) { setFlag(4, b); }
    public void m_36740_(SoundEvent s) { setSoundEvent(s); }
    /**
     * The sound is ignored here. Minecraft keeps it as the sound of hitting a block.
     */
    public void setSoundEvent(SoundEvent s) { }
    public void m_36745_(LivingEntity e, float f) { setEnchantmentEffectsFromEntity(e, f); }
    /**
     * This does nothing here. In Minecraft it adds the shooter's bow enchantments and a small
     * random damage bonus.
     */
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
    /**
     * Unlike Minecraft, pickup here is neither limited to the server nor delayed by the arrow's
     * shake time.
     */
    public void playerTouch(Player p) { if (f_36703_ || isNoPhysics()) { if (m_142470_(p)) discard(); } }
    protected void m_6901_() { tickDespawn(); }
    protected void tickDespawn() { if (++f_36706_ >= 1200) discard(); }
    protected EntityHitResult m_6351_(Vec3 a, Vec3 b) { return findHitEntity(a, b); }
    /** The nearest entity it can hit along its path this tick. */
    protected EntityHitResult findHitEntity(Vec3 a, Vec3 b) { return ProjectileUtil.m_37304_(level(), this, a, b, getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), this::m_5603_); }
    private final java.util.Set<Integer> pierced = new java.util.HashSet<>();
    protected boolean canHitEntity(net.minecraft.world.entity.Entity e) { return super.canHitEntity(e) && !pierced.contains(e.getId()); }
    /** Hurts what it hits by its speed times its base damage; past its pierce level it is gone, and a hit that does no harm bounces it back. */
    protected void onHitEntity(EntityHitResult r) {
        super.onHitEntity(r);
        net.minecraft.world.entity.Entity target = r.m_82443_(), owner = getOwner();
        // Unlike Minecraft, a crit arrow gets no random extra damage here, and knockback is never
        // applied.
        int damage = (int) Math.ceil(getDeltaMovement().length() * baseDamage);
        if (target.m_6469_(damageSources().arrow(this, owner == null ? this : owner), damage)) {
            if (target instanceof LivingEntity l) m_7761_(l);
            pierced.add(target.getId());
            if (pierced.size() > pierceLevel) discard();
        } else {
            setDeltaMovement(getDeltaMovement().scale(-0.1));
        }
    }
    protected SoundEvent m_7239_() { return getDefaultHitGroundSoundEvent(); }
    /**
     * This is null here, so a stuck arrow makes no sound; Minecraft returns the arrow hit sound.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() { return null; }
    /** Flies along its motion, hitting what lies in the way; a stuck arrow only counts down to despawning. */
    public void tick() {
        super.tick();
        if (f_36703_) { f_36704_++; m_6901_(); return; }
        Vec3 v = getDeltaMovement();
        Vec3 from = position(), to = from.add(v);
        net.minecraft.world.phys.HitResult hit = level().m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.COLLIDER, net.minecraft.world.level.ClipContext.Fluid.NONE, this));
        if (hit != null && hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS) to = hit.m_82450_();
        EntityHitResult entityHit = m_6351_(from, to);
        if (entityHit != null) hit = entityHit;
        if (hit != null && hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS && !isNoPhysics()) m_6532_(hit);
        v = getDeltaMovement();
        if (isCritArrow()) {
            for (int i = 0; i < 4; i++) level().m_7106_(net.minecraft.core.particles.ParticleTypes.CRIT, getX() + v.f_82479_ * i / 4.0, getY() + v.f_82480_ * i / 4.0, getZ() + v.f_82481_ * i / 4.0, -v.f_82479_, -v.f_82480_ + 0.2, -v.f_82481_);
        }
        setPos(getX() + v.f_82479_, getY() + v.f_82480_, getZ() + v.f_82481_);
        if (f_36703_) return;
        // Drag, then gravity.
        setDeltaMovement(v.scale(isInWater() ? 0.6 : 0.99));
        if (!isNoGravity() && !isNoPhysics()) {
            Vec3 w = getDeltaMovement();
            setDeltaMovement(w.f_82479_, w.f_82480_ - 0.05, w.f_82481_);
        }
    }
    /** Sticks in the block: it moves up to the impact point and stops flying; crit, pierce and crossbow marks end. */
    protected void onHitBlock(net.minecraft.world.phys.BlockHitResult r) {
        super.onHitBlock(r);
        Vec3 rest = r.m_82450_().subtract(getX(), getY(), getZ());
        setDeltaMovement(rest);
        Vec3 back = rest.normalize().scale(0.05);
        setPosRaw(getX() - back.f_82479_, getY() - back.f_82480_, getZ() - back.f_82481_);
        SoundEvent s = m_7239_();
        if (s != null) m_5496_(s, 1.0F, 1.2F / (m_217043_().m_188501_() * 0.2F + 0.9F));
        f_36703_ = true;
        setCritArrow(false);
        setPierceLevel((byte) 0);
        setShotFromCrossbow(false);
    }
    /**
     * Nothing of the arrow is saved here, unlike Minecraft, which stores its ground state, pickup
     * rule, damage, crit flag, pierce level and sound.
     */
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY;
        public static Pickup m_36808_(int i) { return byOrdinal(i); }
        public static Pickup byOrdinal(int i) { return i < 0 || i >= values().length ? DISALLOWED : values()[i]; }
    }
}
