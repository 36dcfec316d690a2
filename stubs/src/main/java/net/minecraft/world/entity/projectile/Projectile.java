// Stand-in for the host class net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A projectile remembers its owner, is shot along a direction, and passes each hit on to the
 * entity or block handler.
 */
public abstract class Projectile extends Entity implements TraceableEntity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner, hasBeenShot;

    public Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity e) { setOwner(e); }
    public void setOwner(Entity e) { if (e != null) { ownerUUID = e.getUUID(); cachedOwner = e; } }
    public Entity m_19749_() { return getOwner(); }
    /**
     * Only the cached owner is returned, so after a reload it is null, whereas Minecraft looks the
     * owner up by its saved id.
     */
    public Entity getOwner() { return cachedOwner; }
    public boolean m_150171_(Entity e) { return ownedBy(e); }
    public boolean ownedBy(Entity e) { return e != null && e.getUUID().equals(ownerUUID); }
    public void m_6686_(double x, double y, double z, float v, float inacc) { shoot(x, y, z, v, inacc); }
    /**
     * The inaccuracy is ignored here, whereas Minecraft adds a random spread.
     */
    public void shoot(double x, double y, double z, float v, float inacc) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0) return;
        Vec3 m = new Vec3(x / len * v, y / len * v, z / len * v);
        setDeltaMovement(m);
        double h = Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_);
        setYRot((float) (Math.atan2(m.f_82479_, m.f_82481_) * 180.0 / Math.PI));
        setXRot((float) (Math.atan2(m.f_82480_, h) * 180.0 / Math.PI));
        f_19859_ = getYRot(); f_19860_ = getXRot();
    }
    public void m_37251_(Entity shooter, float xr, float yr, float roll, float v, float inacc) { shootFromRotation(shooter, xr, yr, roll, v, inacc); }
    /**
     * Unlike Minecraft, the shooter's own motion is not added to the shot.
     */
    public void shootFromRotation(Entity shooter, float xr, float yr, float roll, float v, float inacc) {
        double r = Math.PI / 180.0;
        double x = -Math.sin(yr * r) * Math.cos(xr * r), y = -Math.sin((xr + roll) * r), z = Math.cos(yr * r) * Math.cos(xr * r);
        shoot(x, y, z, v, inacc);
    }
    protected void m_6532_(HitResult r) { onHit(r); }
    protected void onHit(HitResult r) {
        if ((Object) r instanceof EntityHitResult e) m_5790_(e);
        else if ((Object) r instanceof BlockHitResult b) m_8060_(b);
    }
    protected void m_5790_(EntityHitResult r) { onHitEntity(r); }
    protected void onHitEntity(EntityHitResult r) { }
    protected void m_8060_(BlockHitResult r) { onHitBlock(r); }
    protected void onHitBlock(BlockHitResult r) { }
    protected boolean m_5603_(Entity e) { return canHitEntity(e); }
    /** It hits what can be picked, but not its owner until it has left the owner's reach. */
    protected boolean canHitEntity(Entity e) { return !e.isSpectator() && e.isAlive() && e.isPickable() && (leftOwner || e != getOwner()); }
    public void tick() {
        if (!hasBeenShot) hasBeenShot = true;
        if (!leftOwner) leftOwner = getOwner() == null || !getOwner().getBoundingBox().inflate(1.0).intersects(getBoundingBox());
        super.tick();
    }
}
