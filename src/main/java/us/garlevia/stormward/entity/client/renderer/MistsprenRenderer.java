/*
 * Draws the mistspren model with a glow beneath it. The glow is a fan of three translucent quads
 * that sway and pulse over time, drawn before the base renderer adds the model and name tag. Each
 * quad is bright and partly opaque where it starts at the entity's origin. It fades to fully
 * transparent blue at its far edge.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

import us.garlevia.stormward.entity.client.model.MistsprenModel;
import us.garlevia.stormward.entity.spren.overworld.Mistspren;

public class MistsprenRenderer extends SprenOverworldRenderer<Mistspren> {

    /**
     * Colour of the far edge of the glow. Alpha 0xA8 (168) is used only for the white near edge;
     * the far edge always has alpha 0.
     */
    public static final int LIGHT_R = 0x00;
    public static final int LIGHT_G = 0x87;
    public static final int LIGHT_B = 0xFF;
    public static final int LIGHT_A = 0xA8;
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/mistspren.png");

    public MistsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new MistsprenModel<>(pContext.m_174023_(MistsprenModel.LAYER_LOCATION)));
    }

    @Override
    public void m_7392_(@NotNull Mistspren pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // Dividing by 100 slows the sway: the sine and cosine below repeat about every 628 ticks.
        float time = (pEntity.f_19797_ + pPartialTick) / 100F;
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110502_());
        pPoseStack.m_85836_();
        float f = getBodyRot(pEntity, pPartialTick);
        // Turns the fan with the body yaw, then flips X and Y the same way the model pass does.
        // The small shift lifts it off the origin plane.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180F - f));
        pPoseStack.m_85841_(-1, -1, 1);
        pPoseStack.m_252880_(0, -0.001f, 0);
        // Three planes, i = 0, 1, 2. They are offset in Z by 1/64, 0 and -1/64 so they don't
        // overlap, and tilted around X by about -15, 0 and +15 degrees when the sine is 0.
        for (int i = 0; i < 3; i++) {
            pPoseStack.m_85836_();
            pPoseStack.m_85837_(0, 0, (1 - i) / 64D);
            // The sine term sways all three tilts together by up to 7.5 degrees.
            pPoseStack.m_252781_(Axis.f_252529_.m_252977_((i - 1 + Mth.m_14031_(time)/2) * 15F));
            Matrix4f matrix4f = pPoseStack.m_85850_().m_252922_();
            float xDiffusion = 0.2f * (1 - i + Mth.m_14031_(time)/2);
            // Outer planes are shorter: they lose half their sideways offset from the base height
            // of 0.5. The cosine pulses all heights by ±25%. At time 0, plane 0 has offset 0.2 and
            // height (0.5 - 0.1) × 1.25 = 0.5; the middle plane has height 0.625.
            float height = (0.5f - Math.abs(xDiffusion) / 2) * (1 + Mth.m_14089_(time) * 0.25F);
            plane(vertexconsumer, matrix4f, 0.25f, height, xDiffusion, 1.5F);
            // Each plane pops its own pose, so the offsets and tilts don't add up from plane to
            // plane.
            pPoseStack.m_85849_();
        }
        pPoseStack.m_85849_();
        // The base renderer still draws the model and the name tag after the glow.
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    /**
     * Emits a trapezoid: width w at the origin, and at distance h it widens by the factor wo and
     * shifts sideways by xo.
     */
    private void plane(VertexConsumer u, Matrix4f m, float w, float h, float xo, float wo) {
        u.m_252986_(m, -w / 2, 0, 0).m_6122_(0xFF, 0xFF, 0xFF, LIGHT_A).m_5752_();
        u.m_252986_(m, -w / 2 * wo + xo, -h, 0).m_6122_(LIGHT_R, LIGHT_G, LIGHT_B, 0).m_5752_();
        u.m_252986_(m, w / 2 * wo + xo, -h, 0).m_6122_(LIGHT_R, LIGHT_G, LIGHT_B, 0).m_5752_();
        u.m_252986_(m, w / 2, 0, 0).m_6122_(0xFF, 0xFF, 0xFF, LIGHT_A).m_5752_();

        // The same four corners are emitted again in reverse order, so the quad is drawn with both
        // windings and shows from either side.
        u.m_252986_(m, w / 2, 0, 0).m_6122_(0xFF, 0xFF, 0xFF, LIGHT_A).m_5752_();
        u.m_252986_(m, w / 2 * wo + xo, -h, 0).m_6122_(LIGHT_R, LIGHT_G, LIGHT_B, 0).m_5752_();
        u.m_252986_(m, -w / 2 * wo + xo, -h, 0).m_6122_(LIGHT_R, LIGHT_G, LIGHT_B, 0).m_5752_();
        u.m_252986_(m, -w / 2, 0, 0).m_6122_(0xFF, 0xFF, 0xFF, LIGHT_A).m_5752_();
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Mistspren pEntity) {
        // Every mistspren gets the same texture, whatever its state.
        return TEXTURE;
    }
}
