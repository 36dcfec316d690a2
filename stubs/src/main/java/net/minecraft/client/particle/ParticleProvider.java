// Stand-in for the host class net.minecraft.client.particle.ParticleProvider.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.client.multiplayer.ClientLevel;

public interface ParticleProvider<T extends ParticleOptions> {
    Particle m_6966_(T type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd);

    interface Sprite<T extends ParticleOptions> {
        TextureSheetParticle m_272232_(T type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd);
    }
}
