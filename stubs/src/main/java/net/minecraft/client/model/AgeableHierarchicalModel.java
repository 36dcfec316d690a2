// Stand-in for the host class net.minecraft.client.model.AgeableHierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class AgeableHierarchicalModel<E extends Entity> extends HierarchicalModel<E> {
    private final float youngScaleFactor;
    private final float bodyYOffset;

    public AgeableHierarchicalModel(float youngScaleFactor, float bodyYOffset) { this(youngScaleFactor, bodyYOffset, RenderType::m_110458_); }
    public AgeableHierarchicalModel(float youngScaleFactor, float bodyYOffset, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        this.youngScaleFactor = youngScaleFactor;
        this.bodyYOffset = bodyYOffset;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        if (f_102610_) {
            poseStack.m_85836_();
            poseStack.m_85841_(youngScaleFactor, youngScaleFactor, youngScaleFactor);
            poseStack.m_252880_(0.0F, bodyYOffset / 16.0F, 0.0F);
            m_142109_().m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
            poseStack.m_85849_();
        } else {
            m_142109_().m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
        }
    }
}
