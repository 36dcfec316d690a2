// Stand-in for the host class net.minecraft.client.Camera.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Camera {
    private Vec3 position = new Vec3(0.0, 0.0, 0.0);
    private Entity entity;
    private boolean detached;
    private float xRot;
    private float yRot;
    private final Quaternionf rotation = new Quaternionf();
    private final Vector3f forwards = new Vector3f(0.0F, 0.0F, 1.0F);
    private final Vector3f up = new Vector3f(0.0F, 1.0F, 0.0F);
    private final Vector3f left = new Vector3f(1.0F, 0.0F, 0.0F);
    private FogType fluidInCamera;

    /**
     * Takes position and angles as given; the game reads them from the entity and, when detached,
     * moves the camera back.
     */
    public void setup(Entity entity, Vec3 pos, float xRot, float yRot, boolean detached) {
        this.entity = entity;
        this.position = pos;
        this.detached = detached;
        this.xRot = xRot;
        this.yRot = yRot;
        rotation.rotationYXZ(-yRot * ((float) Math.PI / 180F), xRot * ((float) Math.PI / 180F), 0.0F);
        forwards.set(0.0F, 0.0F, 1.0F).rotate(rotation);
        up.set(0.0F, 1.0F, 0.0F).rotate(rotation);
        left.set(1.0F, 0.0F, 0.0F).rotate(rotation);
    }

    public Vec3 m_90583_() { return position; }
    public Entity m_90592_() { return entity; }
    public boolean m_90594_() { return detached; }
    public float m_90589_() { return xRot; }
    public float m_90590_() { return yRot; }
    public Quaternionf m_253121_() { return rotation; }
    public Vector3f m_253058_() { return forwards; }
    public Vector3f m_253028_() { return up; }
    public Vector3f m_253075_() { return left; }
    public FogType m_167685_() { return fluidInCamera; }
    public void setFluidInCamera(FogType t) { fluidInCamera = t; }

    public NearPlane m_167684_() {
        // Fixed at 16:9 and 70 degrees here; the game uses the window's size and the fov option.
        double aspect = 16.0 / 9.0;
        double h = Math.tan(70.0 * Math.PI / 180.0 / 2.0) * 0.05;
        double w = h * aspect;
        Vec3 f = new Vec3(forwards).m_82490_(0.05);
        Vec3 l = new Vec3(left).m_82490_(w);
        Vec3 u = new Vec3(up).m_82490_(h);
        return new NearPlane(f, l, u);
    }

    public static class NearPlane {
        private final Vec3 forward;
        private final Vec3 left;
        private final Vec3 up;

        NearPlane(Vec3 forward, Vec3 left, Vec3 up) { this.forward = forward; this.left = left; this.up = up; }

        public Vec3 m_167694_() { return forward.m_82549_(up).m_82549_(left); }
        public Vec3 m_167698_() { return forward.m_82549_(up).m_82549_(left.m_82490_(-1.0)); }
        public Vec3 m_167699_() { return forward.m_82549_(up.m_82490_(-1.0)).m_82549_(left); }
        public Vec3 m_167700_() { return forward.m_82549_(up.m_82490_(-1.0)).m_82549_(left.m_82490_(-1.0)); }
        public Vec3 m_167695_(float leftScale, float upScale) { return forward.m_82549_(up.m_82490_(upScale)).m_82549_(left.m_82490_(-leftScale)); }
    }
}
