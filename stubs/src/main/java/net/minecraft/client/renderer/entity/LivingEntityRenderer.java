// Stand-in for the host class net.minecraft.client.renderer.entity.LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    @Override public M m_7200_() { return f_115290_; }
    public List<RenderLayer<T, M>> layers() { return f_115291_; }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) { render(entity, yaw, partialTick, poseStack, buffers, light); }

    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        poseStack.m_85836_();
        f_115290_.f_102608_ = entity.getAttackAnim(partialTick);
        f_115290_.f_102609_ = entity.isPassenger();
        f_115290_.f_102610_ = entity.isBaby();
        float ageInTicks = m_6930_(entity, partialTick);
        m_7523_(entity, poseStack, ageInTicks, yaw, partialTick);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, poseStack, partialTick);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTick);
        // Limb swing, head yaw and pitch are passed as zero, unlike the real renderer, which
        // derives them from the entity's movement and rotation.
        f_115290_.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        RenderType type = m_7225_(entity, true, false, false);
        if (type != null) f_115290_.m_7695_(poseStack, buffers.m_6299_(type), light, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(poseStack, buffers, light, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, 0.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
    }

    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        return bodyVisible ? f_115290_.m_103119_(m_5478_(entity)) : null;
    }
    /**
     * Ignores the entity and always uses the not-hurt row, unlike the real method, which checks
     * hurt and death time.
     */
    public static int m_115338_(LivingEntity entity, float whiteOverlay) { return OverlayTexture.m_118093_(OverlayTexture.m_118088_(whiteOverlay), OverlayTexture.m_118096_(false)); }
    protected float m_6930_(T entity, float partialTick) { return entity.f_19797_ + partialTick; }
    protected float m_6931_(T entity, float partialTick) { return 90.0F; }
    protected float m_6441_(T entity, float partialTick) { return 0.0F; }
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float yaw, float partialTick) { }
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) { }
    @Override protected boolean m_6512_(T entity) { return false; }
}
