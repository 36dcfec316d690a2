// Stand-in for the host class net.minecraft.client.renderer.entity.layers.StuckInBodyLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class StuckInBodyLayer<T extends LivingEntity, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    public StuckInBodyLayer(LivingEntityRenderer<T, M> renderer) { super(renderer); }

    protected abstract int m_7040_(T entity);

    protected abstract void m_5558_(PoseStack poseStack, MultiBufferSource buffers, int light, Entity entity, float x, float y, float z, float partialTick);

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        int count = m_7040_(entity);
        for (int i = 0; i < count; i++) {
            poseStack.m_85836_();
            // Passes fixed offsets; the real layer picks a random body part and spot per item.
            m_5558_(poseStack, buffers, light, entity, 0.0F, 0.0F, 1.0F, partialTick);
            poseStack.m_85849_();
        }
    }
}
