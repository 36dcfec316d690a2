/*
 * Defines a client particle whose Provider keeps one SpriteSet and hands it to every new instance.
 * Unlike the light particle, it stores that set in a field, because m_5989_ calls m_108339_ with
 * it again on each call while f_107220_ is false. On those calls it also writes f_107230_ as the
 * fraction of f_107225_ still left.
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

public class MistsprenMistParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    MistsprenMistParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, 0.0D, 0.0D, 0.0D);
        this.f_172258_ = 0.96f;

        this.sprites = pSprites;
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;

        // Math.random() is in [0, 1), so f1 lies in (0.7, 1.0]; with f1 at 0.8 the first component
        // is 228 * 0.8 / 255, about 0.715.
        float f1 = 1.0f - (float) (Math.random() * 0.3f);
        this.f_107227_ = (228f * f1) / 255;
        this.f_107228_ = (243f * f1) / 255;
        this.f_107229_ = (251f * f1) / 255;
        this.f_107663_ *= 1.2f;
        this.f_107225_ = this.f_107223_.m_216332_(20, 40);
        this.f_107219_ = false;
        this.m_108339_(pSprites);
    }

    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public float m_5902_(float pScaleFactor) {
        // The ratio reaches 1 within the first 1/32 of f_107225_; e.g. f_107225_ 20, f_107224_ 0
        // and pScaleFactor 0.5 give 0.8, before the bounds of 0 and 1 apply.
        return this.f_107663_ * Mth.m_14036_(((float) this.f_107224_ + pScaleFactor) / (float) this.f_107225_ * 32.0F, 0.0F, 1.0F);
    }

    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            this.m_108339_(this.sprites);
            // E.g. f_107225_ 40 and f_107224_ 10 give 30 / 40 = 0.75; the casts keep this from
            // truncating to zero.
            this.f_107230_ = (float) (this.f_107225_ - this.f_107224_) / (float) this.f_107225_;
        }
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new MistsprenMistParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
