// Stand-in for the host class net.minecraft.client.renderer.blockentity.BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay);

    default boolean m_5932_(T blockEntity) { return false; }
    default int m_142163_() { return 64; }
}
