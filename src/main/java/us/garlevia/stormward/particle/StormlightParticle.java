/*
 * Builds one kind of animated particle and gives it two factories: Provider spawns it with the
 * caller's speeds, while TransferProvider cuts those speeds to a tenth, shifts the start point and
 * then calls m_107257_ on the built particle. Both factories hand the SpriteSet they were built
 * with to every particle they make.
 */
package us.garlevia.stormward.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

public class StormlightParticle extends SimpleAnimatedParticle {
    protected StormlightParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pSprites, 0.0f);
        // m_107253_ and m_107659_ get fixed values, so every particle from either factory starts
        // from the same ones.
        this.m_107253_(0.957f, 0.996f, 1.0f);
        this.m_107659_(0xC9E8FF);
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        // The base is 12 plus a draw from the particle's own f_107223_; a draw of 5 gives 17.
        this.f_107225_ = 12+this.f_107223_.m_188503_(8);
        this.f_107663_ *= 0.75f;
        this.f_172258_ = 0.91f;
        this.f_107219_ = false;
        this.m_108339_(pSprites);
    }

    @Override
    public int m_6355_(float pPartialTick) {
        // Constant for every partial tick, so this value never changes over the particle's life.
        return 240;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
       private final SpriteSet sprites;

       public Provider(SpriteSet pSprites) {
          this.sprites = pSprites;
       }

       public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
          return new StormlightParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
       }
    }

    public static class TransferProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public TransferProvider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // Speeds are cut to a tenth before the particle is built: an x speed of 2.0 becomes
            // 0.2.
            StormlightParticle particle = new StormlightParticle(pLevel, pX, pY, pZ, pXSpeed*0.1, pYSpeed*0.1, pZSpeed*0.1, this.sprites);
            // This needs the finished particle so that its f_107223_ can be drawn from; each axis
            // moves by the draw times 0.1 minus 0.05, so a draw of 0.5 leaves it in place and a
            // draw of 0.0 shifts it by -0.05.
            particle.m_107264_(pX + (particle.f_107223_.m_188500_()*0.1)-0.05, pY + (particle.f_107223_.m_188500_()*0.1)-0.05, pZ + (particle.f_107223_.m_188500_()*0.1)-0.05);
            particle.m_107257_(20+particle.f_107223_.m_188503_(8));
            return particle;
        }
    }
}
