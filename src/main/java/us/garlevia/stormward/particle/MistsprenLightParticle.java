/*
 * Defines a client particle drawn from a sprite set, built only through the nested Provider, which
 * keeps the SpriteSet it is given and passes it to each new instance. The constructor sets
 * starting values, including speeds taken straight from the caller and a per-particle f_107225_.
 * m_5989_ then recomputes a fraction from f_107224_ and f_107225_ on each call and uses it to
 * drive m_107271_ and m_107253_.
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

public class MistsprenLightParticle extends TextureSheetParticle {

    protected MistsprenLightParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);

        this.f_107219_ = false;
        this.f_107226_ = -0.05f;
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        this.f_107227_ = 1.0f;
        this.f_107228_ = 1.0f;
        this.f_107229_ = 1.0f;
        // f_107225_ is drawn per particle from f_107223_ with bounds 24 and 32, so values differ
        // between particles.
        this.f_107225_ = this.f_107223_.m_216332_(24, 32);
        this.m_108335_(pSprites);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    protected int m_6355_(float pPartialTick) {
        return 240;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The float cast keeps the division from truncating to zero; e.g. f_107224_ 7 and
        // f_107225_ 28 give 1 - 0.25 = 0.75, and each Mth.m_14179_ call below then gets 0.25 as
        // its first argument.
        float agePercent = 1.0f - (float) this.f_107224_ / this.f_107225_;

        this.m_107271_(agePercent);
        this.m_107253_(
                Mth.m_14179_(1.0f - agePercent, 1.0f, 0.0f),
                Mth.m_14179_(1.0f - agePercent, 1.0f, 0.5294118f),
                Mth.m_14179_(1.0f - agePercent, 1.0f, 1.0f));
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprite) {
            this.sprites = sprite;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new MistsprenLightParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
