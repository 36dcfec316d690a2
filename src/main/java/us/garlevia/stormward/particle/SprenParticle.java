/*
 * Builds many small particle kinds from one base class. Each nested provider creates a
 * SprenParticle or one of its subclasses with set start speeds. It then calls m_107257_, mostly
 * with a base plus a random extra, and adjusts a few fields. The base constructor randomizes
 * motion within the given speeds and picks a sprite. When the age flag is set, it picks it with
 * m_108339_ and repeats that on every m_5989_ call. FadeParticle and AuraParticle call m_107271_
 * with a falling age ratio. ShrinkParticle, AshParticle and SparkleParticle reshape the m_5902_
 * curve. The Unlit types and AuraParticle return a fixed light value of 240.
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

public class SprenParticle extends TextureSheetParticle {

    /**
     * Kept so m_5989_ can pass it to m_108339_ again; it is only read again when setSpriteFromAge
     * is true.
     */
    private final SpriteSet sprites;
    private final boolean setSpriteFromAge;

    SprenParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites, boolean pSetSpriteFromAge) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);

        this.sprites = pSprites;
        this.setSpriteFromAge = pSetSpriteFromAge;

        // randomize movement within the given speeds
        this.f_107215_ = pXSpeed * (Math.random() * 2.0 - 1.0);
        // Each factor Math.random() × 2 − 1 lies in [-1, 1), so a speed of 0.01 becomes anything
        // from -0.01 up to just under 0.01. A draw of 0.75 gives 0.005, and a speed of 0.0 always
        // stays 0.
        this.f_107216_ = pYSpeed * (Math.random() * 2.0 - 1.0);
        this.f_107217_ = pZSpeed * (Math.random() * 2.0 - 1.0);

        this.f_107219_ = false; // no collision

        // The choice is made once here. m_108339_ is used when the flag is set, and m_5989_
        // repeats it on every call; otherwise m_108335_ runs a single time.
        if (pSetSpriteFromAge) {
            this.m_108339_(pSprites);
        } else {
            this.m_108335_(pSprites);
        }
    }

    @Override
    public void m_5989_() {
        // super runs first, so the sprite refresh below works from the state super leaves,
        // including f_107224_.
        super.m_5989_();
        if (this.setSpriteFromAge) {
            this.m_108339_(sprites);
        }
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class WindsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public WindsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new UnlitParticle(pLevel, pX, pY, pZ, 0.01, 0.01, 0.01, this.sprite, true);
            // This is 12 plus a whole number from 0 to 7, so 12 to 19. Later providers use the
            // same pattern with their own base and range.
            particle.m_107257_(12 + (int) (Math.random() * 8.0));
            // Scales whatever f_107663_ the constructor chain left by 0.75, so it must follow
            // construction.
            particle.f_107663_ *= 0.75F;

            return particle;
        }
    }

    public static class GravitationsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public GravitationsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new AshParticle(pLevel, pX, pY, pZ, 0.015, 0.015, 0.015, this.sprite);
            particle.m_107257_(20 + (int) (Math.random() * 10.0));
            // Three constant floats, each between 0 and 1. Most providers below pass their own
            // fixed triple to m_107253_.
            particle.m_107253_(0.521568F, 0.494117F, 0.537254F);
            // Replaces the constructor's f_172258_ with 0.96; SparkleParticle sets the same value
            // in its own constructor.
            particle.f_172258_ = 0.96F;

            return particle;
        }
    }

    public static class CreationsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public CreationsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            // Takes no speeds, since SparkleParticle always starts with zero motion. The true flag
            // keeps the sprite changing with age.
            var particle = new SparkleParticle(pLevel, pX, pY, pZ, this.sprite, true);
            particle.m_107257_(10 + (int) (Math.random() * 4.0));
            particle.m_107253_(0.898039F, 0.890196F, 0.878431F);

            return particle;
        }
    }

    public static class LogicsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public LogicsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            // All speeds are 0, so the base constructor's random factors leave it still. The false
            // flag picks its sprite once.
            var particle = new FadeParticle(pLevel, pX, pY, pZ, 0.0, 0.0, 0.0, this.sprite, false);
            particle.m_107257_(12 + (int) (Math.random() * 8.0));

            return particle;
        }
    }

    public static class LogicsprenBoltProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public LogicsprenBoltProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new UnlitParticle(pLevel, pX, pY, pZ, 0.0, 0.0, 0.0, this.sprite, true);
            // A fixed 3, with no random part.
            particle.m_107257_(3);
            particle.m_107271_(0.75F);
            particle.f_107663_ *= 0.75F;

            return particle;
        }
    }

    public static class LifesprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public LifesprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new UnlitAshParticle(pLevel, pX, pY, pZ, 0.01, 0.01, 0.01, this.sprite);
            // This gives 28 to 43.
            particle.m_107257_(28 + (int)(Math.random() * 16.0));
            particle.m_107253_(0.321568F, 0.866666F, 0.301961F);
            particle.f_172258_ = 0.96F;

            return particle;
        }
    }

    public static class PassionsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public PassionsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            // The y speed is zero, so only x and z get a random drift in [-0.01, 0.01).
            var particle = new FadeParticle(pLevel, pX, pY, pZ, 0.01, 0.0, 0.01, this.sprite, false);
            particle.m_107257_(28 + (int)(Math.random() * 16.0));
            // Sets f_107226_ to 0.02. Rockspren uses 0.06 and Musicspren 0.1.
            particle.f_107226_ = 0.02F;

            return particle;
        }
    }

    public static class RocksprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public RocksprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new AshParticle(pLevel, pX, pY, pZ, 0.01, 0.0, 0.01, this.sprite);
            particle.m_107257_(12 + (int)(Math.random() * 4.0));
            particle.m_107253_(0.513725F, 0.388235F, 0.337255F);
            particle.f_107226_ = 0.06F;

            return particle;
        }
    }

    public static class PainsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public PainsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new SprenParticle(pLevel, pX, pY, pZ, 0.01, 0.0, 0.01, this.sprite, false);
            // Replaces the zero that a y speed of 0.0 produced with Math.random() × 2 × 0.01F.
            // That lies in [0, about 0.02), so unlike x and z it is never negative.
            particle.f_107216_ = Math.random() * 2.0 * 0.01F;
            particle.m_107257_(16 + (int)(Math.random() * 8.0));
            particle.m_107253_(0.768627F, 0.486274F, 0.121568F);
            particle.f_172258_ = 0.96F;
            // Comes after every other setting and scales the value the SprenParticle constructor
            // left.
            particle.f_107663_ *= 0.75F;

            return particle;
        }
    }

    public static class GlorysprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public GlorysprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            // AuraParticle takes no speeds. Its f_107663_ is multiplied by 0.5 in SparkleParticle
            // and then by 4, giving twice the base value.
            var particle = new AuraParticle(pLevel, pX, pY, pZ, this.sprite, false);
            particle.m_107257_(12 + (int)(Math.random() * 8.0));

            return particle;
        }
    }

    public static class ColdsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public ColdsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new SparkleParticle(pLevel, pX, pY, pZ, this.sprite, true);
            particle.m_107257_(10 + (int)(Math.random() * 4.0));
            particle.m_107253_(0.784314F, 0.862745F, 1.0F);

            return particle;
        }
    }

    public static class HungersprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public HungersprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            // Speeds of 0.03 on every axis are the widest drift among the providers that build
            // AshParticle or its subclass.
            var particle = new AshParticle(pLevel, pX, pY, pZ, 0.03, 0.03, 0.03, this.sprite);
            particle.m_107257_(12 + (int)(Math.random() * 8.0));

            return particle;
        }
    }

    public static class MusicsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public MusicsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new SprenParticle(pLevel, pX, pY, pZ, 0.03, 0.03, 0.03, this.sprite, false);
            particle.m_107257_(10 + (int)(Math.random() * 8.0));
            // The three spawn speed arguments are not used as motion here; they go straight to
            // m_107253_, cast to float. The motion comes from the fixed 0.03 values instead.
            particle.m_107253_((float)pXSpeed, (float)pYSpeed, (float)pZSpeed);
            particle.f_107226_ = 0.1F;

            return particle;
        }
    }

    public static class RiversprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public RiversprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new AshParticle(pLevel, pX, pY, pZ, 0.005, 0.005, 0.005, this.sprite);
            particle.m_107257_(20 + (int)(Math.random() * 12.0));
            particle.m_107253_(0.141176F, 0.121568F, 0.509804F);
            // This 0.625, on top of AshParticle's own 1.2, gives 0.75 times the base value.
            particle.f_107663_ *= 0.625F;

            return particle;
        }
    }

    public static class StarsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public StarsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new UnlitParticle(pLevel, pX, pY, pZ, 0.01, 0.01, 0.01, this.sprite, true);
            particle.f_107663_ *= 0.75F;
            particle.m_107253_(1.0F, 0.949019F, 0.729412F);
            // A fixed 6, set after the other calls.
            particle.m_107257_(6);

            return particle;
        }
    }

    public static class FearsprenProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public FearsprenProvider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            // ShrinkParticle keeps its false flag, so the sprite is chosen once.
            var particle = new ShrinkParticle(pLevel, pX, pY, pZ, 0.01, 0.01, 0.01, this.sprite, false);
            particle.m_107257_(20 + (int)(Math.random() * 10.0));
            particle.f_172258_ = 0.96F;

            return particle;
        }
    }

    /**
     * After each m_5989_, calls m_107271_ with the share of f_107225_ still left.
     */
    public static class FadeParticle extends SprenParticle {

        FadeParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites, boolean pSetSpriteFromAge) {
            super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites, pSetSpriteFromAge);
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // Reads f_107224_ after super returns. Example: at 6 of 12 this passes 0.5, and at 12
            // it passes 0.
            this.m_107271_(1.0F - (float)this.f_107224_ / (float)this.f_107225_);
        }
    }

    /**
     * Scale falls from the full f_107663_ toward 0 as f_107224_ nears f_107225_.
     */
    public static class ShrinkParticle extends SprenParticle {

        ShrinkParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites, boolean pSetSpriteFromAge) {
            super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites, pSetSpriteFromAge);
        }

        public float m_5902_(float pScaleFactor) {
            // pScaleFactor is ignored, so the value changes only when f_107224_ does. Example: at
            // 5 of 20 this gives 0.75 × f_107663_.
            return this.f_107663_ * Mth.m_14036_(1.0F - (float)this.f_107224_ / (float)this.f_107225_, 0.0F, 1.0F);
        }
    }

    /**
     * f_107663_ is made 1.2 times larger at construction, and its scale curve reaches full size
     * almost at once.
     */
    public static class AshParticle extends SprenParticle {

        AshParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites, false);
            this.f_107663_ *= 1.2F;
        }

        public float m_5902_(float pScaleFactor) {
            // The ratio is multiplied by 32 before bounding to 0..1, so full size comes once age
            // plus partial tick reaches f_107225_/32. With f_107225_ 20 that point is 0.625, and
            // age 0 at partial tick 0.5 gives 0.8.
            return this.f_107663_ * Mth.m_14036_(((float)this.f_107224_ + pScaleFactor) / (float)this.f_107225_ * 32.0F, 0.0F, 1.0F);
        }
    }

    /**
     * A SparkleParticle made four times larger. It also calls m_107271_ like FadeParticle, and it
     * replaces the sparkle light ramp with a constant.
     */
    public static class AuraParticle extends SparkleParticle {

        AuraParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites, boolean pSetSpriteFromAge) {
            super(pLevel, pX, pY, pZ, pSprites, pSetSpriteFromAge);
            this.f_107663_ *= 4.0F;
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // Reads f_107224_ after super returns. Example: at 3 of 12 this passes 0.75.
            this.m_107271_(1.0F - (float)this.f_107224_ / (float)this.f_107225_);
        }

        @Override
        public int m_6355_(float pPartialTick) {
            return 240; // brightness of 15
        }
    }

    /**
     * Starts with zero motion, half the base f_107663_, f_172258_ of 0.96 and f_172259_ set. It
     * grows and brightens as it ages.
     */
    public static class SparkleParticle extends SprenParticle {

        SparkleParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites, boolean pSetSpriteFromAge) {
            super(pLevel, pX, pY, pZ, 0.0, 0.0, 0.0, pSprites, pSetSpriteFromAge);
            this.f_107663_ *= 0.5F;
            this.f_172258_ = 0.96F;
            this.f_172259_ = true;
        }

        @Override
        public int m_6355_(float pPartialTick) {
            // The age ratio includes the partial tick and is bounded to 0..1.
            float f = ((float)this.f_107224_ + pPartialTick) / (float)this.f_107225_;
            f = Mth.m_14036_(f, 0.0F, 1.0F);
            int i = super.m_6355_(pPartialTick);
            // Splits the packed value from super into its low byte j and the byte k that starts at
            // bit 16.
            int j = i & 255;
            int k = i >> 16 & 255;
            // Adds up to 15 × 16 = 240. At a ratio of 0.5 it adds 120, so a low byte of 0 becomes
            // 120, while a low byte of 200 would reach 320 and is held at 240 below.
            j += (int)(f * 15.0F * 16.0F);
            if (j > 240) {
                j = 240; // don't go above 15 brightness
            }

            // Repacks only those two bytes; any other bits of the super value are dropped.
            return j | k << 16;
        }

        public float m_5902_(float pScaleFactor) {
            // Grows from 0 at age 0 to the full f_107663_ at f_107225_. Unlike AshParticle and
            // RoarParticle, it leaves the partial tick out.
            return this.f_107663_ * Mth.m_14036_((float)this.f_107224_ / (float)this.f_107225_, 0.0F, 1.0F);
        }
    }

    /**
     * Behaves like SprenParticle except that its light value is constant for any partial tick.
     */
    public static class UnlitParticle extends SprenParticle {
        UnlitParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites, boolean pSetSpriteFromAge) {
            super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites, pSetSpriteFromAge);
        }

        @Override
        public int m_6355_(float pPartialTick) {
            return 240; // brightness of 15
        }
    }

    /**
     * Keeps AshParticle's size and scale curve but returns a constant light value for any partial
     * tick.
     */
    public static class UnlitAshParticle extends AshParticle {
        UnlitAshParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
            super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, pSprites);
        }

        @Override
        public int m_6355_(float pPartialTick) {
            return 240; // brightness of 15
        }
    }
}
