/*
 * Base for the spren renderers: holds one EntityModel, draws it with a fixed transform sequence,
 * then defers to EntityRenderer's own m_7392_. Subclasses pass the model into the constructor and
 * adjust the draw through three hooks, scale, rotate and getBob, plus their own m_5478_ texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public abstract class StormwardEntityRenderer<T extends Entity> extends EntityRenderer<T> {
    /**
     * May be null, in which case m_7392_ skips the model draw and runs only the superclass step.
     */
    protected final EntityModel<T> model;

    protected StormwardEntityRenderer(EntityRendererProvider.Context pContext, EntityModel<T> pModel) {
        super(pContext);

        this.model = pModel;
        // Default for f_114477_; a subclass may assign another value after super(), as
        // OathgateSprenRenderer does.
        this.f_114477_ = .15f;
    }

    @Override
    public void m_7392_(@NotNull T pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        if (this.model != null) {
            this.renderModel(this.model, pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
        }
        // Runs after the model draw and with the pose already restored by renderModel.
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    protected void renderModel(EntityModel<T> pModel, @NotNull T pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Every transform below stays inside this pushed pose and is dropped by the m_85849_ at
        // the end, so none of it reaches super.m_7392_.
        pPoseStack.m_85836_();
        float lerpXRot = Mth.m_14179_(pPartialTick, pEntity.f_19860_, pEntity.m_146909_());
        float lerpYRot = Mth.m_14189_(pPartialTick, pEntity.f_19859_, pEntity.m_146908_());
        // With rotate() true the pose turns by 180 minus lerpYRot, e.g. 150 for lerpYRot 30, and
        // the model later gets 0 there; with rotate() false it turns a flat 180 and lerpYRot goes
        // to the model instead.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - (this.rotate(pEntity) ? lerpYRot : 0.0f)));
        pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // The subclass hook runs after the flip and before the -1.501 translation, so any factor
        // it applies also multiplies that translation.
        this.scale(pEntity, pPoseStack, pPartialTick);
        pPoseStack.m_252880_(0.0F, -1.501F, 0.0F);
        pModel.m_6839_(pEntity, 0, 0, pPartialTick);
        // getBob fills the fourth argument and lerpXRot is always passed last, whatever rotate()
        // returns.
        pModel.m_6973_(pEntity, 0, 0, this.getBob(pEntity, pPartialTick), this.rotate(pEntity) ? 0 : lerpYRot, lerpXRot);
        RenderType rendertype = pModel.m_103119_(this.m_5478_(pEntity));
        VertexConsumer vertexconsumer = pBuffer.m_6299_(rendertype);
        pModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.m_118093_(OverlayTexture.m_118088_(0.0F), OverlayTexture.m_118096_(false)), 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
    }

    /**
     * Tick count plus partial tick, e.g. f_19797_ 40 and 0.25 give 40.25, so the value keeps
     * rising smoothly between ticks.
     */
    protected float getBob(T pEntity, float pPartialTick) {
        return pEntity.f_19797_ + pPartialTick;
    }

    /**
     * Does nothing by default, leaving the model at the size the fixed flip gives it.
     */
    protected void scale(T pEntity, PoseStack pPoseStack, float pPartialTickTime) {
    }

    /**
     * Default true: yaw is applied to the pose instead of being passed to the model.
     */
    protected boolean rotate(T pEntity) {
        return true;
    }
}
