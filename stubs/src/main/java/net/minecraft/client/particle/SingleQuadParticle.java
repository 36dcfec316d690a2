// Stand-in for the host class net.minecraft.client.particle.SingleQuadParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
    protected float f_107663_;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
        f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
    }

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
    }

    public float m_5902_(float partialTick) { return f_107663_; }
    /**
     * Only the quad grows here; the game's class also sets the box to 0.2 × scale.
     */
    @Override public Particle m_6569_(float scale) { f_107663_ *= scale; return this; }
    protected abstract float m_5970_();
    protected abstract float m_5952_();
    protected abstract float m_5951_();
    protected abstract float m_5950_();
}
