// Stand-in for the host class net.minecraft.world.entity.ai.control.MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl implements Control {
    protected final Mob f_24974_;
    protected final Mob mob;
    protected double f_24975_, f_24976_, f_24977_, f_24978_;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected float f_24979_, f_24980_;
    protected Operation f_24981_ = Operation.WAIT;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob m) { this.f_24974_ = m; this.mob = m; }

    public boolean m_24995_() { return hasWanted(); }
    public boolean hasWanted() { return f_24981_ == Operation.MOVE_TO; }
    public double m_24999_() { return getSpeedModifier(); }
    public double getSpeedModifier() { return f_24978_; }
    public void m_6849_(double x, double y, double z, double s) { setWantedPosition(x, y, z, s); }
    public void setWantedPosition(double x, double y, double z, double s) {
        f_24975_ = wantedX = x; f_24976_ = wantedY = y; f_24977_ = wantedZ = z; f_24978_ = speedModifier = s;
        if (f_24981_ != Operation.JUMPING) f_24981_ = operation = Operation.MOVE_TO;
    }
    public void m_24988_(float f, float r) { strafe(f, r); }
    public void strafe(float f, float r) { f_24981_ = operation = Operation.STRAFE; f_24979_ = f; f_24980_ = r; f_24978_ = speedModifier = 0.25; }
    public void m_8126_() { tick(); }
    /**
     * Unlike the real control, MOVE_TO here never jumps toward a higher target, so nothing in this
     * class enters JUMPING. STRAFE only zeroes forward motion here, with the strafe amounts
     * unused, where the real one moves sideways and then returns to WAIT.
     */
    public void tick() {
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = operation = Operation.WAIT;
            double dx = f_24975_ - f_24974_.getX(), dz = f_24977_ - f_24974_.getZ(), dy = f_24976_ - f_24974_.getY();
            double d = dx * dx + dy * dy + dz * dz;
            if (d < 2.5000003E-7) { f_24974_.m_21564_(0.0F); return; }
            float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
            f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            if (f_24974_.m_20096_()) f_24981_ = operation = Operation.WAIT;
        } else {
            f_24974_.m_21564_(0.0F);
        }
    }
    protected float m_24991_(float a, float b, float max) { return rotlerp(a, b, max); }
    /**
     * Wraps the result into -180 to 180, where the real rotlerp keeps it between 0 and 360.
     */
    protected float rotlerp(float a, float b, float max) {
        float f = (b - a) % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F;
        f = Math.max(-max, Math.min(max, f));
        float r = a + f; r %= 360.0F; if (r >= 180.0F) r -= 360.0F; if (r < -180.0F) r += 360.0F;
        return r;
    }
    public double m_25000_() { return getWantedX(); }
    public double getWantedX() { return f_24975_; }
    public double m_25001_() { return getWantedY(); }
    public double getWantedY() { return f_24976_; }
    public double m_25002_() { return getWantedZ(); }
    public double getWantedZ() { return f_24977_; }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
