package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.chasmfiend.ChasmfiendLeg;
import us.garlevia.stormward.entity.client.layer.ChasmfiendEyesLayer;
import us.garlevia.stormward.entity.client.model.ChasmfiendModel;

/**
 * Draws the chasmfiend body, then its four front legs one by one so that each leg shows its own
 * hurt flash and disappears once dead, then the glowing eyes.
 */
public class ChasmfiendRenderer extends MobRenderer<Chasmfiend, ChasmfiendModel<Chasmfiend>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/chasmfiend/chasmfiend.png");

    public ChasmfiendRenderer(EntityRendererProvider.Context pContext) {
        // 3.5F is the shadow radius, a little under half the entity's 7.9 width.
        super(pContext, new ChasmfiendModel<>(pContext.m_174023_(ChasmfiendModel.LAYER_LOCATION)), 3.5F);
        // The legs go first so the eyes layer, which draws the whole model again, comes last.
        this.m_115326_(new LegsLayer(this));
        this.m_115326_(new ChasmfiendEyesLayer<>(this));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Chasmfiend pEntity) {
        return TEXTURE;
    }

    /**
     * m_6973_ hides the four front legs before the body is drawn. This layer runs in the same pose
     * as the body, after it, and draws each leg that is not dead on its own.
     */
    private static class LegsLayer extends RenderLayer<Chasmfiend, ChasmfiendModel<Chasmfiend>> {

        LegsLayer(RenderLayerParent<Chasmfiend, ChasmfiendModel<Chasmfiend>> pRenderer) {
            super(pRenderer);
        }

        @Override
        public void m_6494_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull Chasmfiend pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            ChasmfiendModel<Chasmfiend> model = this.m_117386_();
            VertexConsumer vertexConsumer = pBuffer.m_6299_(model.m_103119_(this.m_117347_(pEntity)));
            for (ChasmfiendLeg leg : pEntity.legs) {
                // Sets the leg part's flag from the leg's dead state, so a dead leg draws nothing.
                model.setupLegAnim(leg, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                pPoseStack.m_85836_();
                model.translateAndRotateForLegs(pPoseStack);
                // A leg flashes red while its own hurtTime runs, whatever the body's state.
                int overlay = OverlayTexture.m_118093_(OverlayTexture.m_118088_(0.0F), OverlayTexture.m_118096_(leg.hurtTime > 0));
                model.renderLegToBuffer(leg.getLeg(), pPoseStack, vertexConsumer, pPackedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            }
        }
    }
}
