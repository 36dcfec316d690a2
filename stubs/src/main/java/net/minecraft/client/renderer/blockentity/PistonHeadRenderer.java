// Stand-in for the host class net.minecraft.client.renderer.blockentity.PistonHeadRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;

public class PistonHeadRenderer implements BlockEntityRenderer<PistonMovingBlockEntity> {
    private final BlockRenderDispatcher blockRenderer;

    public PistonHeadRenderer(BlockEntityRendererProvider.Context context) { this.blockRenderer = context.m_173584_(); }

    /**
     * Draws nothing in this stub; Minecraft's renderer draws the piston's moving block.
     */
    @Override
    public void m_6922_(PistonMovingBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) { }
}
