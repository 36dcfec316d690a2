/*
 * Client particles for a rainspren: a falling drop, the splash that takes its place on landing,
 * and a small flame. Each of the three providers ignores the type and speeds it gets and hands its
 * SpriteSet to its particle. The shared constructor clears the speeds and picks one sprite, and
 * every kind renders with f_107431_ and the fixed light of m_6355_. Subclasses then set their own
 * size, life and motion. Each tick after the base update, the falling drop removes itself once
 * f_107218_ is set and spawns LANDING_RAINSPREN where it was.
 */
package us.garlevia.stormward.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

/**
 * Drops that fall from a rainspren and splash where they land, and the small flame above it.
 */
public class RainsprenParticle extends TextureSheetParticle {

    /**
     * Uses the constructor without speeds and zeroes the speed fields, so each kind starts still
     * unless it sets its own.
     */
    RainsprenParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107215_ = 0.0D;
        this.f_107216_ = 0.0D;
        this.f_107217_ = 0.0D;
        this.m_108335_(pSprites);
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    protected int m_6355_(float pPartialTick) {
        // The partial tick is ignored, so the value does not change between frames or with the
        // light around the particle.
        return 240; // brightness of 15
    }

    public static class FallParticle extends RainsprenParticle {

        FallParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            this.f_107226_ = 0.06F;
            this.f_107663_ *= 0.5F;
            // A draw of 0 gives 320 ticks and a draw near 1 gives 64; the drop lands long before
            // either from the usual spawn height.
            this.f_107225_ = (int) (64.0D / (Math.random() * 0.8D + 0.2D));
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // On landing the drop is replaced by a splash at the same spot.
            if (this.f_107218_) {
                this.m_107274_();
                // The splash gets zero speed at the drop's last position.
                this.f_107208_.m_7106_(StormwardParticles.LANDING_RAINSPREN.get(), this.f_107212_, this.f_107213_, this.f_107214_, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public static class LandParticle extends RainsprenParticle {

        LandParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            this.f_107663_ *= 0.5F;
            // From 16 up to 80 ticks; a draw of 0.5 gives 16 / 0.6, cut to 26.
            this.f_107225_ = (int) (16.0D / (Math.random() * 0.8D + 0.2D));
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // The splash fades over its life: 0.5 at half of f_107225_.
            this.m_107271_(1.0F - (float) this.f_107224_ / (float) this.f_107225_);
        }
    }

    public static class FlameParticle extends RainsprenParticle {

        FlameParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            // Unlike the drops, the flame sets f_107219_ to false and gives f_107216_ a start of
            // 0.005, with f_172258_ at 0.96.
            this.f_107219_ = false;
            this.f_107216_ = 0.005D;
            this.f_172258_ = 0.96F;
            this.f_107663_ *= 0.4F;
            // 8 to 11 ticks.
            this.f_107225_ = 8 + (int) (Math.random() * 4.0D);
        }

        @Override
        public float m_5902_(float pScaleFactor) {
            // Shrinks to nothing over the life, like a candle flame.
            float f = ((float) this.f_107224_ + pScaleFactor) / (float) this.f_107225_;
            // Half-way through the life f is 0.5, giving 1 - 0.125 = 0.875 of f_107663_, and the
            // clamp holds the factor between 0 and 1.
            return this.f_107663_ * Mth.m_14036_(1.0F - f * f * 0.5F, 0.0F, 1.0F);
        }
    }

    public static class FallProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public FallProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // The spawn speeds are dropped here, as in the other two providers.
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

    public static class FlameProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public FlameProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new FlameParticle(pLevel, pX, pY, pZ, this.sprite);
        }
    }
}
