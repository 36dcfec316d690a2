/*
 * Builds a short-lived textured particle whose speed is a small share of the spawn speed plus
 * jitter, and re-runs m_108339_ with its stored SpriteSet on each m_5989_ call. Provider only
 * forwards its arguments and SpriteSet to the constructor.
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

public class ThwoomParticle extends TextureSheetParticle {
    /**
     * Kept after construction because m_5989_ calls m_108339_ with it again.
     */
    private final SpriteSet sprites;

    protected ThwoomParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        // Each axis takes 0.08 of the spawn speed plus a jitter in [-0.01, 0.01) from Math.random;
        // a speed of 1.0 with a draw of 0.75 gives 0.08 + 0.005 = 0.085.
        this.f_107215_ = pXSpeed * (double)0.08F + (Math.random() * 2.0D - 1.0D) * (double)0.01F;
        this.f_107216_ = pYSpeed * (double)0.08F + (Math.random() * 2.0D - 1.0D) * (double)0.01F;
        this.f_107217_ = pZSpeed * (double)0.08F + (Math.random() * 2.0D - 1.0D) * (double)0.01F;
        this.sprites = pSprites;
        // The factor is 0.6 plus 0.3 times the draw, so a draw of 0.5 scales by 0.75.
        this.f_107663_ *= (this.f_107223_.m_188501_() * 0.3F) + 0.6F;
        this.f_107219_ = false;
        this.f_172258_ = 0.91F;
        // Math.random lies in [0, 1), so this value is 24 to 39.
        this.f_107225_ = 24 + (int)(Math.random() * 16);
        this.m_108339_(sprites);
    }

    public void m_5989_() {
        // The superclass step runs first, then m_108339_ picks again from the same SpriteSet.
        super.m_5989_();
        this.m_108339_(this.sprites);
    }

    @NotNull
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ThwoomParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
