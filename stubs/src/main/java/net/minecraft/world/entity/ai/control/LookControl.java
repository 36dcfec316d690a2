// Stand-in for the host class net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl implements Control {
    protected final Mob f_24937_;
    protected float f_24938_, f_24939_;
    protected int f_186068_;
    protected double f_24941_, f_24942_, f_24943_;

    public LookControl(Mob m) { this.f_24937_ = m; }

    public void m_24964_(Vec3 v) { setLookAt(v); }
    public void setLookAt(Vec3 v) { setLookAt(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_148051_(Entity e) { setLookAt(e); }
    public void setLookAt(Entity e) { setLookAt(e.getX(), e.getEyeY(), e.getZ()); }
    public void m_24960_(Entity e, float y, float x) { setLookAt(e, y, x); }
    public void setLookAt(Entity e, float y, float x) { setLookAt(e.getX(), e.getEyeY(), e.getZ(), y, x); }
    public void m_24946_(double x, double y, double z) { setLookAt(x, y, z); }
    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, f_24937_.m_8134_(), f_24937_.m_8132_()); }
    public void m_24950_(double x, double y, double z, float ys, float xs) { setLookAt(x, y, z, ys, xs); }
    public void setLookAt(double x, double y, double z, float ys, float xs) { f_24941_ = x; f_24942_ = y; f_24943_ = z; f_24938_ = ys; f_24939_ = xs; f_186068_ = 2; }
    public void m_8128_() { tick(); }
    /** Looking at a spot, the head turns toward it by at most the yaw speed a tick and pitches to it within the pitch limit;
     *  looking at nothing, the head turns back toward the body and the pitch is level. On a path, the head stays within its reach of the body. */
    public void tick() {
        float pitch = 0.0F;
        if (f_186068_ > 0) {
            f_186068_--;
            double dx = f_24941_ - f_24937_.getX(), dy = f_24942_ - f_24937_.getEyeY(), dz = f_24943_ - f_24937_.getZ();
            if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5) f_24937_.m_5616_(Mth.approachDegrees(f_24937_.m_6080_(), (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90.0F, f_24938_));
            pitch = Mth.clamp((float) -(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * Mth.RAD_TO_DEG), -f_24939_, f_24939_);
        } else f_24937_.m_5616_(Mth.approachDegrees(f_24937_.m_6080_(), f_24937_.f_20883_, 10.0F));
        f_24937_.m_146926_(pitch);
        if (!f_24937_.m_21573_().m_26571_()) f_24937_.m_5616_(Mth.rotateIfNecessary(f_24937_.m_6080_(), f_24937_.f_20883_, f_24937_.m_8085_()));
    }
    public boolean m_186069_() { return isLookingAtTarget(); }
    public boolean isLookingAtTarget() { return f_186068_ > 0; }
    public double m_24969_() { return f_24941_; }
    public double m_24970_() { return f_24942_; }
    public double m_24971_() { return f_24943_; }
}
