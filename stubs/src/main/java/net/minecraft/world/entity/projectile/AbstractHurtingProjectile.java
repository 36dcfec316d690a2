// Stand-in for the host class net.minecraft.world.entity.projectile.AbstractHurtingProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A powered projectile keeps flying, pushed each tick by its fixed power and slowed by its
 * inertia.
 */
public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_, f_36814_, f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double ox, double oy, double oz, Level level) {
        this(type, level);
        moveTo(x, y, z, getYRot(), getXRot());
        double d = Math.sqrt(ox * ox + oy * oy + oz * oz);
        if (d != 0.0) { f_36813_ = ox / d * 0.1; f_36814_ = oy / d * 0.1; f_36815_ = oz / d * 0.1; }
    }
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double ox, double oy, double oz, Level level) {
        this(type, shooter.getX(), shooter.getY(), shooter.getZ(), ox, oy, oz, level);
        setOwner(shooter);
    }

    protected boolean m_5931_() { return shouldBurn(); }
    protected boolean shouldBurn() { return true; }
    protected ParticleOptions m_5967_() { return getTrailParticle(); }
    /**
     * There is no trail here; Minecraft draws smoke by default.
     */
    protected ParticleOptions getTrailParticle() { return null; }
    protected float m_6884_() { return getInertia(); }
    protected float getInertia() { return 0.95F; }
    public boolean isPickable() { return true; }
    /** Flies on, hitting what lies in its way, pushed by its power and slowed by its inertia. */
    public void tick() {
        super.tick();
        net.minecraft.world.phys.HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS) m_6532_(hit);
        if (isRemoved()) return;
        if (m_5931_()) setSecondsOnFire(1);
        net.minecraft.world.phys.Vec3 v = getDeltaMovement();
        setPos(getX() + v.f_82479_, getY() + v.f_82480_, getZ() + v.f_82481_);
        setDeltaMovement(v.add(f_36813_, f_36814_, f_36815_).scale(isInWater() ? 0.8F : m_6884_()));
        ParticleOptions trail = m_5967_();
        if (trail != null) level().m_7106_(trail, getX(), getY() + 0.5, getZ(), 0.0, 0.0, 0.0);
    }
}
