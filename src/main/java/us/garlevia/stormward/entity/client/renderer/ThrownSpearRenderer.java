/*
 * Draws a thrown spear with a SpearModel. It orients the model from the entity's two angles, picks
 * a vertex buffer through ItemRenderer using the entity's isFoil() flag, and takes the texture
 * from the spear item the entity carries. Afterwards it defers to EntityRenderer's own m_7392_.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.ThrownSpear;
import us.garlevia.stormward.entity.client.model.SpearModel;
import us.garlevia.stormward.item.weapon.SpearItem;

public class ThrownSpearRenderer extends EntityRenderer<ThrownSpear> {
    /**
     * Baked once per renderer and reused for every spear drawn.
     */
    private final SpearModel model;

    public ThrownSpearRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.model = new SpearModel(pContext.m_174023_(SpearModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(ThrownSpear pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // Both rotations stay inside this pushed pose and are dropped at m_85849_, before
        // super.m_7392_ runs.
        pPoseStack.m_85836_();
        // Turns about Axis.f_252436_ by the m_14179_ blend of f_19859_ and m_146908_() minus 90;
        // with both at 0 that is -90, and the next line then adds +90 about Axis.f_252403_.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pPoseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));
        // The last argument comes from pEntity.isFoil(), so the buffer can differ from one spear
        // to the next.
        VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, this.model.m_103119_(this.m_5478_(pEntity)), false, pEntity.isFoil());
        this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(ThrownSpear pEntity) {
        // Delegates to SpearItem.getEntityTextureLocation with the entity's spear item, so the
        // texture follows whichever item was thrown.
        return SpearItem.getEntityTextureLocation(pEntity.getSpearItem());
    }
}
