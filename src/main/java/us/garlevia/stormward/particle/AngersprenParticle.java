/*
 * Client particles for angerspren pools. A bubble swells over its life, and once super has marked
 * it removed it spawns a pop at its last spot; the pop runs through its sprites over 4 or 5 ticks.
 * The shared base zeroes all three velocity fields, clears f_107219_ and keeps the SpriteSet so
 * that subclasses can choose frames. Each provider keeps the SpriteSet it was given and builds one
 * particle at the requested position.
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
 * Bubbles that swell on an angerspren pool and burst into a pop when their time runs out.
 */
public class AngersprenParticle extends TextureSheetParticle {
    /**
     * PopParticle reads this on every tick to change frame. The bubble uses its sprites only in
     * the constructor.
     */
    protected final SpriteSet sprites;

    AngersprenParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.sprites = pSprites;
        this.f_107215_ = 0.0D;
        this.f_107216_ = 0.0D;
        this.f_107217_ = 0.0D;
        this.f_107219_ = false;
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class BubbleParticle extends AngersprenParticle {

        BubbleParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            this.f_107663_ *= 0.5F;
            // The argument is 16 to 27.
            this.f_107225_ = 16 + (int) (Math.random() * 12.0D);
            // The bubble sets its sprite once here and never again on tick, unlike the pop.
            this.m_108335_(pSprites);
        }

        @Override
        public float m_5902_(float pScaleFactor) {
            // Grows from nothing to full size over the life, so it is largest just before it pops.
            return this.f_107663_ * Mth.m_14036_(((float) this.f_107224_ + pScaleFactor) / (float) this.f_107225_, 0.0F, 1.0F);
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // super removes the bubble once its life is spent; the pop takes its place.
            if (this.f_107220_) {
                // Spawned with zero speed at the bubble's final position. PopProvider ignores the
                // speed arguments in any case.
                this.f_107208_.m_7106_(StormwardParticles.ANGERSPREN_POP.get(), this.f_107212_, this.f_107213_, this.f_107214_, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public static class PopParticle extends AngersprenParticle {

        PopParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pSprites);
            this.f_107663_ *= 0.5F;
            // (int)(Math.random() * 2.0D) is 0 or 1, so the pop lives 4 or 5 ticks.
            this.f_107225_ = 4 + (int) (Math.random() * 2.0D);
            // Called here as well as on each tick, so the pop has a sprite before its first tick
            // runs.
            this.m_108339_(pSprites);
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // The pop plays its sprites through once over its short life.
            this.m_108339_(this.sprites);
        }
    }

    public static class BubbleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public BubbleProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // The speed arguments are dropped, so every bubble starts still wherever it spawns.
            return new BubbleParticle(pLevel, pX, pY, pZ, this.sprite);
        }
    }

    public static class PopProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public PopProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new PopParticle(pLevel, pX, pY, pZ, this.sprite);
        }
    }
}
