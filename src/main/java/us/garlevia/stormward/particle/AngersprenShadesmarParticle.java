/*
 * Client particles for a Shadesmar angerspren's drip: a falling drop and the stain left where it
 * lands. Each provider ignores the type and speeds it is given and passes its SpriteSet to the
 * matching particle. The shared constructor zeroes f_107215_, f_107216_ and f_107217_, scales
 * f_107663_ by 0.75 and picks one sprite, and each subclass then sets its own f_107225_. On each
 * tick after the base update, the falling particle checks f_107218_ and, once it is set, removes
 * itself and spawns LANDING_ANGERSPREN_SHADESMAR at its position.
 */
package us.garlevia.stormward.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * Drips that fall from a Shadesmar angerspren's mouth and leave a short-lived stain where they
 * land.
 */
public class AngersprenShadesmarParticle extends TextureSheetParticle {

    /**
     * Uses the constructor without speeds, and the three speed fields are still cleared so the
     * particle starts still whatever it is spawned with.
     */
    AngersprenShadesmarParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107215_ = 0.0D;
        this.f_107216_ = 0.0D;
        this.f_107217_ = 0.0D;
        this.f_107663_ *= 0.75F;
        this.m_108335_(pSprites);
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class FallParticle extends AngersprenShadesmarParticle {

        FallParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            this.f_107226_ = 0.06F;
            // 64 divided by a value from 0.2 up to 1.0 gives 64 to 320, and a draw of 0.5 gives 64
            // / 0.6, cut to 106.
            this.f_107225_ = (int) (64.0D / (Math.random() * 0.8D + 0.2D));
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // On landing the drip is replaced by a stain at the same spot.
            if (this.f_107218_) {
                this.m_107274_();
                // The stain is spawned with zero speed at the drip's last position.
                this.f_107208_.m_7106_(StormwardParticles.LANDING_ANGERSPREN_SHADESMAR.get(), this.f_107212_, this.f_107213_, this.f_107214_, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public static class LandParticle extends AngersprenShadesmarParticle {

        LandParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            // The same draw with 28 gives 28 to 140, so a draw of 0.5 gives 46.
            this.f_107225_ = (int) (28.0D / (Math.random() * 0.8D + 0.2D));
        }
    }

    public static class FallProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public FallProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // The speeds from the spawn call are dropped here.
            return new FallParticle(pLevel, pX, pY, pZ, this.sprite);
        }
    }

    public static class LandProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public LandProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new LandParticle(pLevel, pX, pY, pZ, this.sprite);
        }
    }
}
