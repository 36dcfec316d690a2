// Stand-in for the host class net.minecraft.client.particle.Particle.
package net.minecraft.client.particle;

import java.util.List;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107209_, f_107210_, f_107211_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107218_;
    protected boolean f_107219_ = true;
    protected boolean f_107220_;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected int f_107224_;
    protected int f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    protected float f_107231_, f_107204_;
    protected float f_172258_ = 0.98F;
    protected boolean f_172259_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        m_107264_(x, y, z);
        f_107209_ = x; f_107210_ = y; f_107211_ = z;
        f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    /**
     * Speeds are kept as given; the game's constructor randomizes and rescales them, adding 0.1
     * upward.
     */
    public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
    }

    public void m_5989_() {
        f_107209_ = f_107212_; f_107210_ = f_107213_; f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        // Unlike the game's tick, there is no 0.7 slowdown on the ground and no speed-up when
        // vertical motion is blocked.
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }

    private boolean stoppedByCollision;
    // A particle with physics (its box 0.2 wide and high, from its feet) is stopped by the blocks' collision shapes, as an entity is:
    // a fall cut short puts it on the ground, a wall stops its sideways speed, and once its rise or fall is stopped dead it moves no more.
    public void m_6257_(double dx, double dy, double dz) {
        if (stoppedByCollision) return;
        Vec3 v = new Vec3(dx, dy, dz);
        // Every nonzero move is checked here; the game skips collision for moves faster than 100
        // blocks a tick.
        if (f_107219_ && v.m_82556_() > 0.0) v = Entity.m_198894_(null, v, new AABB(f_107212_ - 0.1, f_107213_, f_107214_ - 0.1, f_107212_ + 0.1, f_107213_ + 0.2, f_107214_ + 0.1), f_107208_, List.of());
        m_107264_(f_107212_ + v.f_82479_, f_107213_ + v.f_82480_, f_107214_ + v.f_82481_);
        if (Math.abs(dy) >= 1.0E-5 && Math.abs(v.f_82480_) < 1.0E-5) stoppedByCollision = true;
        f_107218_ = dy != v.f_82480_ && dy < 0.0;
        if (dx != v.f_82479_) f_107215_ = 0.0;
        if (dz != v.f_82481_) f_107217_ = 0.0;
    }
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) { }
    public abstract ParticleRenderType m_7556_();
    /**
     * Gives 0, unlike the game, which reads the level's packed light at the particle.
     */
    protected int m_6355_(float partialTick) { return 0; }
    public void m_107271_(float alpha) { f_107230_ = alpha; }
    public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }
    public void m_107257_(int lifetime) { f_107225_ = lifetime; }
    public int m_107273_() { return f_107225_; }
    public void m_107264_(double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }
    /**
     * Ignores the factor; the game resizes the box by it.
     */
    public Particle m_6569_(float scale) { return this; }
    public Particle m_107268_(float multiplier) {
        f_107215_ *= multiplier; f_107216_ = (f_107216_ - 0.1) * multiplier + 0.1; f_107217_ *= multiplier;
        return this;
    }
    public void m_107274_() { f_107220_ = true; }
    public boolean m_107276_() { return !f_107220_; }
}
