/*
 * Renders the client sky for the Shadesmar dimension. In order, renderSky draws a flat-tinted sky
 * buffer, an additive textured sun quad, and seven spinning cloud streaks whose textures scroll
 * over time. It then draws a black dark buffer when the player is low enough. All drawing is
 * skipped under fog, inside powder snow or lava, while the local player reports
 * stormward$isInCognitiveBeads, or when the camera entity has either sky-blocking effect. Depth
 * writes, blending, shader colour and the pose stack are set back before the method returns. The
 * other overrides return fixed values.
 */
package us.garlevia.stormward.worldgen.dimension;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import us.garlevia.stormward.mixin.accessor.ILevelRendererMixin;
import us.garlevia.stormward.util.ILocalPlayer;

public class ShadesmarSpecialEffects extends DimensionSpecialEffects {

    private static final ResourceLocation SUN_LOCATION = new ResourceLocation("stormward", "textures/environment/sun_shadesmar.png");
    private static final ResourceLocation CLOUD_STREAK_LOCATION = new ResourceLocation("stormward", "textures/environment/cloud_streak.png");
    /**
     * Red, green and blue in the 0 to 1 range, multiplied into the sky buffer through
     * setShaderColor.
     */
    private static final Vec3 SKY_COLOR = new Vec3(0.149f, 0.1216f, 0.4f);
    private static final Vec3 FOG_COLOR = new Vec3(0.6863f, 0.4118f, 0.549f);

    /**
     * Defaults: cloud level 192, ground present, NORMAL sky type, bright lightmap forced, no
     * constant ambient light.
     */
    public ShadesmarSpecialEffects() {
        this(192.0F, true, SkyType.NORMAL, true, false);
    }

    public ShadesmarSpecialEffects(float pCloudLevel, boolean pHasGround, SkyType pSkyType, boolean pForceBrightLightmap, boolean pConstantAmbientLight
    ) {
        super(pCloudLevel, pHasGround, pSkyType, pForceBrightLightmap, pConstantAmbientLight);
    }

    /**
     * Ignores both arguments, so brightness never shifts the returned FOG_COLOR.
     */
    @Override
    public @NotNull Vec3 m_5927_(Vec3 pFogColor, float pBrightness) {
        return FOG_COLOR;
    }

    /**
     * Returns null for every time of day and partial tick.
     */
    @Override
    public float @Nullable [] m_7518_(float pTimeOfDay, float pPartialTicks) {
        return null;
    }

    /**
     * Returns false for every coordinate pair.
     */
    @Override
    public boolean m_5781_(int pX, int pY) {
        return false;
    }

    /**
     * Runs the supplied fog setup first on every call and draws only when none of the blocking
     * conditions hold. It returns true on every path, including when nothing was drawn.
     */
    @Override
    public boolean renderSky(@NotNull ClientLevel pLevel, int pTicks, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull Camera pCamera, @NotNull Matrix4f pProjectionMatrix, boolean pIsFoggy, Runnable pSetupFog) {
        pSetupFog.run();
        if (!pIsFoggy) {
            FogType fogtype = pCamera.m_167685_();
            // Drawing needs four things: the camera is in neither powder snow nor lava, the local
            // player is not in cognitive beads (a non-ILocalPlayer counts as not), and no
            // sky-blocking effect is active.
            if (fogtype != FogType.POWDER_SNOW && fogtype != FogType.LAVA && !(Minecraft.m_91087_().f_91074_ instanceof ILocalPlayer localPlayer && localPlayer.stormward$isInCognitiveBeads()) && !this.doesMobEffectBlockSky(pCamera)) {
                Minecraft minecraft = Minecraft.m_91087_();
                FogRenderer.m_109036_();
                BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
                // Depth writes stay off for the whole sky so later geometry always draws over it;
                // they are turned back on at the end of the block.
                RenderSystem.depthMask(false);
                RenderSystem.setShaderColor((float) SKY_COLOR.f_82479_, (float) SKY_COLOR.f_82480_, (float)SKY_COLOR.f_82481_, 1.0F);
                // The sky buffer comes from the f_91060_ object through the ILevelRendererMixin
                // accessor.
                VertexBuffer skyBuffer = ((ILevelRendererMixin) minecraft.f_91060_).getSkyBuffer();
                // Captured before the sun and cloud passes replace the shader, then reused for the
                // dark buffer, so the dark pass draws with the same shader as the sky pass.
                ShaderInstance shaderinstance = RenderSystem.getShader();
                skyBuffer.m_85921_();
                skyBuffer.m_253207_(pPoseStack.m_85850_().m_252922_(), pProjectionMatrix, shaderinstance);
                VertexBuffer.m_85931_();
                RenderSystem.enableBlend();
                // Colour blends as source times source alpha plus the destination, so the sun and
                // clouds add light onto the sky rather than cover it; alpha keeps only the source
                // value.
                RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
                // Matched by the pop after the clouds, so the rotations below do not carry into
                // the dark pass.
                pPoseStack.m_85836_();
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                // Rotation follows pLevel.m_46942_ for this partial tick, scaled to degrees: a
                // value of 0.25 turns the sun and clouds by 90 degrees.
                pPoseStack.m_252781_(Axis.f_252529_.m_252977_(pLevel.m_46942_(pPartialTick) * 360.0F));
                // Reset to white so SKY_COLOR does not tint the sun texture.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

                // Sun
                Matrix4f sunMatrix = pPoseStack.m_85850_().m_252922_();
                // Half-width, so the quad spans 40 by 40 units at height 100, with texture
                // coordinates covering the image exactly once.
                float size = 20.0F;
                RenderSystem.setShader(GameRenderer::m_172817_);
                RenderSystem.setShaderTexture(0, SUN_LOCATION);
                bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
                bufferbuilder.m_252986_(sunMatrix, -size, 100.0F, -size).m_7421_(0.0F, 0.0F).m_5752_();
                bufferbuilder.m_252986_(sunMatrix, size, 100.0F, -size).m_7421_(1.0F, 0.0F).m_5752_();
                bufferbuilder.m_252986_(sunMatrix, size, 100.0F, size).m_7421_(1.0F, 1.0F).m_5752_();
                bufferbuilder.m_252986_(sunMatrix, -size, 100.0F, size).m_7421_(0.0F, 1.0F).m_5752_();
                BufferUploader.m_231202_(bufferbuilder.m_231175_());

                // Clouds
                RenderSystem.setShader(GameRenderer::m_172820_);
                // Alpha 0.6 makes the streaks partly transparent under the blend set above.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.6F);
                RenderSystem.setShaderTexture(0, CLOUD_STREAK_LOCATION);
                // Spins the whole cloud layer slowly: after 1000 ticks it has turned 10 degrees.
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_((pTicks + pPartialTick) * 0.01F));
                size = 10F;
                float cloudStart = -50F;
                float cloudTop = 100F;
                float cloudHeightStart = -110F;
                float cloudHeightMax = -10F;
                float cloudTaper = 0.75f;
                // cloudTop2 is -50 + 150 * 0.75 = 62.5 and cloudHeightEnd is -110 + 100 * 0.75 =
                // -35, the point three quarters of the way along each streak where its two quads
                // meet.
                float cloudTop2 = cloudStart + (cloudTop - cloudStart) * cloudTaper;
                float cloudHeightEnd = cloudHeightStart + (cloudHeightMax - cloudHeightStart) * cloudTaper;

                // Rotations build on each other because the pose is not pushed per streak. Steps
                // alternate 40 and 60 degrees, placing the seven streaks at 40, 100, 140, 200,
                // 240, 300 and 340 degrees.
                for( int si = 0; si < 7; si++ ) {
                    pPoseStack.m_252781_(Axis.f_252436_.m_252977_(40 + (si % 2) * 20));
                    Matrix4f cloudMatrix = pPoseStack.m_85850_().m_252922_();
                    // Scroll offset is time over 10000 plus one seventh per streak index, so the
                    // streaks are out of phase; at 5000 ticks streak 3 gets 0.5 + 3/7, about 0.93.
                    float u0 = (((pTicks + pPartialTick) / 10000) + si / 7F);

                    // Each streak is two quads, built and uploaded as one batch.
                    bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
                    // The first quad runs from the start edge to the shared middle edge, with V
                    // going from 0 to cloudTaper minus the offset; its outer edge gets (0,0,0,255)
                    // and the middle edge (255,255,255,255).
                    bufferbuilder.m_252986_(cloudMatrix, -size, cloudStart, cloudHeightStart).m_7421_(0, 0 - u0).m_6122_(0, 0, 0, 255).m_5752_();
                    bufferbuilder.m_252986_(cloudMatrix, size, cloudStart, cloudHeightStart).m_7421_(1, 0 - u0).m_6122_(0, 0, 0, 255).m_5752_();
                    bufferbuilder.m_252986_(cloudMatrix, size, cloudTop2, cloudHeightEnd).m_7421_(1, cloudTaper - u0).m_6122_(255, 255, 255, 255).m_5752_();
                    bufferbuilder.m_252986_(cloudMatrix, -size, cloudTop2, cloudHeightEnd).m_7421_(0, cloudTaper - u0).m_6122_(255, 255, 255, 255).m_5752_();

                    // The second quad repeats the middle edge exactly, then runs to the far end
                    // with V reaching 1 and the outer edge again (0,0,0,255), so the two quads
                    // join with no seam in position, V or vertex values.
                    bufferbuilder.m_252986_(cloudMatrix, -size, cloudTop2, cloudHeightEnd).m_7421_(0, cloudTaper - u0).m_6122_(255, 255, 255, 255).m_5752_();
                    bufferbuilder.m_252986_(cloudMatrix, size, cloudTop2, cloudHeightEnd).m_7421_(1, cloudTaper - u0).m_6122_(255, 255, 255, 255).m_5752_();
                    bufferbuilder.m_252986_(cloudMatrix, size, cloudTop, cloudHeightMax).m_7421_(1, 1 - u0).m_6122_(0, 0, 0, 255).m_5752_();
                    bufferbuilder.m_252986_(cloudMatrix, -size, cloudTop, cloudHeightMax).m_7421_(0, 1 - u0).m_6122_(0, 0, 0, 255).m_5752_();

                    BufferUploader.m_231202_(bufferbuilder.m_231175_());
                }

                // Blending goes back to its defaults before the dark pass.
                RenderSystem.disableBlend();
                RenderSystem.defaultBlendFunc();
                pPoseStack.m_85849_();

                // Dark
                RenderSystem.setShaderColor(0F, 0F, 0F, 1F);
                // The player's m_20299_ y for this partial tick minus the value
                // m_6106_().m_171687_ returns for this level; for example, 50 against 63 gives
                // -13, which draws the dark buffer.
                double cameraHeight = minecraft.f_91074_.m_20299_(pPartialTick).f_82480_ - pLevel.m_6106_().m_171687_(pLevel);
                if (cameraHeight < 0.0D) {
                    pPoseStack.m_85836_();
                    // The 12-unit lift stays inside its own push and pop.
                    pPoseStack.m_252880_(0.0F, 12.0F, 0.0F);
                    VertexBuffer darkBuffer = ((ILevelRendererMixin) minecraft.f_91060_).getDarkBuffer();
                    darkBuffer.m_85921_();
                    darkBuffer.m_253207_(pPoseStack.m_85850_().m_252922_(), pProjectionMatrix, shaderinstance);
                    VertexBuffer.m_85931_();
                    pPoseStack.m_85849_();
                }
                // White colour and depth writes are restored so rendering after the sky is not
                // affected.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1F);
                RenderSystem.depthMask(true);
            }
        }
        return true;
    }

    /**
     * Looks only at the camera entity. A non-living one never blocks the sky; a living one blocks
     * it if it has MobEffects.f_19610_ or MobEffects.f_216964_.
     */
    private boolean doesMobEffectBlockSky(Camera pCamera) {
        Entity entity = pCamera.m_90592_();
        if (entity instanceof LivingEntity livingentity) {
            return livingentity.m_21023_(MobEffects.f_19610_) || livingentity.m_21023_(MobEffects.f_216964_);
        } else {
            return false;
        }
    }

    /**
     * Returns true for every argument without drawing anything, so this hook renders no clouds;
     * the streaks in renderSky are the only cloud layer.
     */
    @Override
    public boolean renderClouds(@NotNull ClientLevel level, int ticks, float partialTick, @NotNull PoseStack poseStack, double camX, double camY, double camZ, @NotNull Matrix4f projectionMatrix) {
        return true;
    }

}
