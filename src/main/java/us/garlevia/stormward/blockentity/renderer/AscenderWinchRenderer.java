/*
 * Picks what a winch draws from its chain length and motion. With no length, it draws only the
 * counterweight state. While moving, it draws the inherited offset visual plus a short chain
 * piece. At rest, it draws just the short chain piece, with no offset.
 */
package us.garlevia.stormward.blockentity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.ascender.AscenderChainBlock;
import us.garlevia.stormward.blockentity.ascender.AscenderWinchEntity;

public class AscenderWinchRenderer extends AscenderRenderer<AscenderWinchEntity> {

    public AscenderWinchRenderer(BlockEntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public void m_6922_(@NotNull AscenderWinchEntity pBlockEntity, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {

        // A length of zero or less draws the counterweight at the winch's own position, unshifted.
        if (pBlockEntity.getLength() <= 0) {
            renderBlock(pBlockEntity.m_58899_(), pBlockEntity.getCounterweightState(), pPoseStack, pBuffer, pBlockEntity.m_58904_(), pPackedOverlay);
        } else if (pBlockEntity.isMoving()) {
            super.m_6922_(pBlockEntity, pPartialTick, pPoseStack, pBuffer, pPackedLight, pPackedOverlay);
            // The extra short piece appears only once the interpolated length passes half a block.
            // It is raised by 0.5 plus the offset computed with 0.5 as the second argument.
            if (pBlockEntity.getLength(pPartialTick) > 0.5f) {
                pPoseStack.m_85836_();
                pPoseStack.m_252880_(0.0F, 0.5f + pBlockEntity.getVerticalOffset(pPartialTick, 0.5f), 0.0F);
                renderBlock(pBlockEntity.m_58899_(), getHalfChainState(pBlockEntity), pPoseStack, pBuffer, pBlockEntity.m_58904_(), pPackedOverlay);
                pPoseStack.m_85849_();
            }
        } else {
            renderBlock(pBlockEntity.m_58899_(), getHalfChainState(pBlockEntity), pPoseStack, pBuffer, pBlockEntity.m_58904_(), pPackedOverlay);
        }
    }

    /**
     * The entity's chain state with SHORT forced to true.
     */
    private BlockState getHalfChainState(AscenderWinchEntity pBlockEntity) {
        return pBlockEntity.getChainState().m_61124_(AscenderChainBlock.SHORT, true);
    }
}
