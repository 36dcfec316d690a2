/*
 * Draws a flat, two-sided square that moves off along a direction given as two angles. It grows
 * with age while f_107230_ falls toward 0. The nested Provider passes the spawn call's first two
 * speed arguments in as those angles. The constructor turns them into a velocity and a fixed
 * rotation. Each frame, m_5744_ sets f_107230_ and then calls renderRotatedParticle twice; that
 * method places four corners and writes them through makeCornerVertex.
 */
package us.garlevia.stormward.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Consumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class RoarParticle extends TextureSheetParticle {

    private final Quaternionf rotation;

    protected RoarParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXRot, double pYRot) {
        super(pLevel, pX, pY, pZ, 0.0, 0.0, 0.0);

        this.f_107663_ = 2.4F;
        this.f_107225_ = 20;
        this.f_107226_ = 0.0F;

        // The angles are radians. Example: pXRot 0 and pYRot 0 give a velocity of (0, 0, 0.3).
        // pYRot PI/2 gives about (-0.3, 0, 0), and pXRot PI/2 puts all 0.3 into y.
        double dist = Math.cos(pXRot);
        this.f_107215_ = -Math.sin(pYRot) * dist * 0.3;
        this.f_107216_ = Math.sin(pXRot) * 0.3;
        this.f_107217_ = Math.cos(pYRot) * dist * 0.3;

        // Yaw is applied after pitch, and both are negated, so the square's normal (0, 0, 1) turns
        // to (-sin yaw·cos pitch, sin pitch, cos yaw·cos pitch). That is the same direction as the
        // velocity above.
        this.rotation = new Quaternionf().rotateY((float) -pYRot).rotateX((float) -pXRot);
    }

    /**
     * Computes (f_107224_ + pScaleFactor) / f_107225_ × 0.75, bounded to 0..1 by Mth.m_14036_,
     * times f_107663_. With 20 and 2.4, age 10 gives 0.375 and a size of 0.9; age 20 gives 0.75
     * and a size of 1.8.
     */
    public float m_5902_(float pScaleFactor) {
        return this.f_107663_ * Mth.m_14036_(((float)this.f_107224_ + pScaleFactor) / (float)this.f_107225_ * 0.75F, 0.0F, 1.0F);
    }

    public void m_5744_(VertexConsumer pBuffer, Camera pRenderInfo, float pPartialTicks) {

        // At age 10 of 20 with partial tick 0 this is 0.5, reaching 0 at age 20. Each vertex
        // receives it as the last value of its m_85950_ call.
        this.f_107230_ = 1.0F - Mth.m_14036_(((float)this.f_107224_ + pPartialTicks) / (float)this.f_107225_, 0.0F, 1.0F);

        // front face, then the back face turned half a rotation
        this.renderRotatedParticle(pBuffer, pRenderInfo, pPartialTicks, quaternion -> {});
        this.renderRotatedParticle(pBuffer, pRenderInfo, pPartialTicks, quaternion -> quaternion.mul(new Quaternionf().rotateY(-(float)Math.PI)));
    }

    private void renderRotatedParticle(VertexConsumer pConsumer, Camera pCamera, float pPartialTick, Consumer<Quaternionf> pRotConsumer) {
        Vec3 vec3 = pCamera.m_90583_();
        float f = (float)(Mth.m_14139_(pPartialTick, this.f_107209_, this.f_107212_) - vec3.m_7096_());
        float f1 = (float)(Mth.m_14139_(pPartialTick, this.f_107210_, this.f_107213_) - vec3.m_7098_());
        float f2 = (float)(Mth.m_14139_(pPartialTick, this.f_107211_, this.f_107214_) - vec3.m_7094_());

        Quaternionf localRotation = this.rotation;

        pRotConsumer.accept(localRotation);

        Vector3f[] coords = new Vector3f[]{
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)};

        float f3 = this.m_5902_(pPartialTick);

        // The order is rotate about the origin, then scale, then translate. Translating first
        // would swing the square around the camera. With no rotation and scale 0.9, corner (1, 1,
        // 0) lands at (0.9+f, 0.9+f1, f2).
        for(int i = 0; i < 4; ++i) {
            Vector3f coord = coords[i];
            coord.rotate(localRotation);
            coord.mul(f3);
            coord.add(f, f1, f2);
        }

        int lightColor = this.m_6355_(pPartialTick);
        // Corners at x -1 take m_5952_ and those at x 1 take m_5970_. Likewise, y -1 takes m_5950_
        // and y 1 takes m_5951_.
        makeCornerVertex(pConsumer, coords[0], this.m_5952_(), this.m_5950_(), lightColor);
        makeCornerVertex(pConsumer,coords[1], this.m_5952_(), this.m_5951_(), lightColor);
        makeCornerVertex(pConsumer, coords[2], this.m_5970_(), this.m_5951_(), lightColor);
        makeCornerVertex(pConsumer, coords[3], this.m_5970_(), this.m_5950_(), lightColor);
    }

    private void makeCornerVertex(VertexConsumer pConsumer, Vector3f pVertex, float pU, float pV, int pPackedLight) {
        pConsumer.m_5483_(pVertex.x(),pVertex.y(),pVertex.z())
                .m_7421_(pU, pV)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
                .m_85969_(pPackedLight)
                .m_5752_();
    }

    @Override
    public int m_6355_(float pPartialTick) {
        return 240;
    }

    @NotNull
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {

            var particle = new RoarParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed);
            particle.m_108335_(this.sprites);
            particle.m_107271_(1.0F);

            return particle;
        }
    }
}
