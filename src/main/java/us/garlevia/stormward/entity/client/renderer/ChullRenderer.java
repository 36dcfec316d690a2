package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.entity.client.model.ChullModel;

/**
 * Mob renderer with one fixed texture, and a saddle drawn over a saddled chull.
 */
public class ChullRenderer extends MobRenderer<Chull, ChullModel<Chull>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/chull/chull.png");
    private static final ResourceLocation SADDLE_TEXTURE = new ResourceLocation("stormward", "textures/entity/chull/chull_saddle.png");

    public ChullRenderer(EntityRendererProvider.Context pContext) {
        // 0.8F is the shadow radius, about half the entity's 1.5 width.
        super(pContext, new ChullModel<>(pContext.m_174023_(ChullModel.LAYER_LOCATION)), 0.8F);
        // The saddle model is baked from its own location, which StormwardLayers fills with the
        // body definition, so its parts line up with the body's.
        this.m_115326_(new SaddleLayer(this, new ChullModel<>(pContext.m_174023_(ChullModel.SADDLE_LAYER_LOCATION))));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Chull pEntity) {
        return TEXTURE;
    }

    private static class SaddleLayer extends RenderLayer<Chull, ChullModel<Chull>> {
        private final ChullModel<Chull> model;

        SaddleLayer(RenderLayerParent<Chull, ChullModel<Chull>> pRenderer, ChullModel<Chull> pModel) {
            super(pRenderer);
            this.model = pModel;
        }

        @Override
        public void m_6494_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull Chull pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            if (pEntity.m_6254_()) {
                // The saddle model is posed from the entity the same way as the body, so it
                // follows the walk, the hiding and the chests.
                this.m_117386_().m_102624_(this.model);
                this.model.m_6839_(pEntity, pLimbSwing, pLimbSwingAmount, pPartialTick);
                this.model.m_6973_(pEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110458_(SADDLE_TEXTURE));
                this.model.m_7695_(pPoseStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
