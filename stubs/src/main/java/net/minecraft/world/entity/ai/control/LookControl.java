// Stand-in for the host class net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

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
    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10.0F, 40.0F); }
    public void m_24950_(double x, double y, double z, float ys, float xs) { setLookAt(x, y, z, ys, xs); }
    public void setLookAt(double x, double y, double z, float ys, float xs) { f_24941_ = x; f_24942_ = y; f_24943_ = z; f_24938_ = ys; f_24939_ = xs; f_186068_ = 2; }
    public void m_8128_() { tick(); }
    public void tick() { if (f_186068_ > 0) f_186068_--; }
    public boolean m_186069_() { return isLookingAtTarget(); }
    public boolean isLookingAtTarget() { return f_186068_ > 0; }
    public double m_24969_() { return f_24941_; }
    public double m_24970_() { return f_24942_; }
    public double m_24971_() { return f_24943_; }
}
