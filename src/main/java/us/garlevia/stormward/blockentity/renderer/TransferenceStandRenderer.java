/*
 * Shows the stand's stored item at half size in the fixed display context. The item is turned to
 * follow the block's FACING and lit from light values read from the world at the stand's position.
 */
package us.garlevia.stormward.blockentity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.TransferenceStandBlock;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceStandEntity;

public class TransferenceStandRenderer implements BlockEntityRenderer<TransferenceStandEntity> {

    public TransferenceStandRenderer(BlockEntityRendererProvider.Context pContext) {
    }

    @Override
    public void m_6922_(TransferenceStandEntity pBlockEntity, float pPartialTick, @NotNull PoseStack pPoseStack,
                       @NotNull MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {

        Level level = pBlockEntity.m_58904_();
        // Nothing is drawn until the entity has a level, since both the item call and the light
        // lookup take it.
        if (level != null) {
            ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
            ItemStack itemStack = pBlockEntity.getItem();

            pPoseStack.m_85836_();
            // Moving to the block centre before rotating makes the turn pivot on the centre. The
            // following 0.3125 shift and the half scale then act in the rotated frame.
            pPoseStack.m_252880_(0.5F, 0.5F, 0.5F);
            // The angle is 180 degrees plus what m_122435_ returns for the FACING value.
            pPoseStack.m_252781_(Axis.f_252392_.m_252977_(180.0F + pBlockEntity.m_58900_().m_61143_(TransferenceStandBlock.FACING).m_122435_()));
            pPoseStack.m_85837_(0.0, 0.3125, 0.0);
            pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);

            // Light comes from getLightLevel rather than pPackedLight.
            itemRenderer.m_269128_(itemStack, ItemDisplayContext.FIXED, getLightLevel(level, pBlockEntity.m_58899_()),
                    OverlayTexture.f_118083_, pPoseStack, pBuffer, level, 1);
            pPoseStack.m_85849_();
        }
    }

    /**
     * Reads block and sky light separately at pPos and packs them into one int with
     * LightTexture.m_109885_.
     */
    private int getLightLevel(Level pLevel, BlockPos pPos) {
        int bLight = pLevel.m_45517_(LightLayer.BLOCK, pPos);
        int sLight = pLevel.m_45517_(LightLayer.SKY, pPos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
