/*
 * A client particle for highstorm debris, built by its provider from the spawn position and speeds
 * with a shared SpriteSet. The constructor keeps the speeds as passed, sets f_172258_ to 1,
 * f_107226_ to 0 and f_107219_ to false, and draws f_107225_ between 20 and 40. Each tick runs the
 * base update and then sets the sprite again from the stored set.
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
 * Debris carried by the highstorm wind. It keeps the speed it is given, without drag or gravity,
 * and passes through blocks.
 */
public class HighstormParticle extends TextureSheetParticle {
    /**
     * Kept so m_5989_ can set the sprite again on each tick; the provider hands the same set to
     * every particle.
     */
    private final SpriteSet sprites;

    HighstormParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.sprites = pSprites;
        // Written again after super so the given speeds stand, whatever the base constructor did
        // with them.
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        this.f_172258_ = 1.0F;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        this.f_107225_ = this.f_107223_.m_216332_(20, 40);
        this.m_108339_(pSprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new HighstormParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
