// Stand-in for the host class net.minecraft.world.entity.WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld, speed, position;

    public void m_267771_(float s) { setSpeed(s); }
    public void setSpeed(float s) { this.speed = s; }
    public void m_267566_(float target, float factor) { update(target, factor); }
    public void update(float target, float factor) { speedOld = speed; speed += (target - speed) * factor; position += speed; }
    public float m_267731_() { return speed(); }
    public float speed() { return speed; }
    public float m_267711_(float pt) { return speed(pt); }
    public float speed(float pt) { return speedOld + (speed - speedOld) * pt; }
    public float m_267756_() { return position(); }
    public float position() { return position; }
    public float m_267590_(float pt) { return position(pt); }
    public float position(float pt) { return position - speed * (1.0F - pt); }
    public boolean m_267780_() { return isMoving(); }
    public boolean isMoving() { return speed > 1.0E-5F; }
}
