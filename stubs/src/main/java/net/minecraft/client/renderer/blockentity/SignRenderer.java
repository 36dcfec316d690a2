// Stand-in for the host class net.minecraft.client.renderer.blockentity.SignRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    private final Font font;

    public SignRenderer(BlockEntityRendererProvider.Context context) { this.font = context.m_173586_(); }

    /**
     * Empty here; Minecraft's renderer draws the sign and its text.
     */
    @Override
    public void m_6922_(SignBlockEntity sign, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) { }
}
