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
 * Mist left behind by a Shadesmar mistspren: it drifts slowly upward and fades out.
 */
public class MistsprenShadesmarParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    MistsprenShadesmarParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, 0.0D, 0.0D, 0.0D);
        this.sprites = pSprites;
        // Only a small random drift is added to the given speeds, which the entity passes as 0.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * 0.01D;
        this.f_107216_ = pYSpeed + Math.random() * 0.01D;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * 0.01D;
        this.f_172258_ = 0.96F;
        this.f_107219_ = false;
        this.f_107663_ *= 1.5F;
        this.f_107225_ = this.f_107223_.m_216332_(20, 40);
        this.m_108339_(pSprites);
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            this.m_108339_(this.sprites);
            // Fraction of f_107225_ still to run, so the mist fades out evenly.
            this.f_107230_ = (float) (this.f_107225_ - this.f_107224_) / (float) this.f_107225_;
        }
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new MistsprenShadesmarParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
