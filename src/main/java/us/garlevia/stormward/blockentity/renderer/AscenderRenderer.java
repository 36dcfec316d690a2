/*
 * Draws a block state supplied by an ascender block entity, shifted vertically by the entity's
 * partial-tick offset. It does this by tessellating that state's baked model once for each of its
 * render types. The overridden entry point asks the entity for the state and the offset, then
 * hands the drawing to renderBlock, which subclasses reuse to draw other states at the same block
 * position.
 */
package us.garlevia.stormward.blockentity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.RenderTypeHelper;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.ascender.AscenderEntity;

public class AscenderRenderer<T extends AscenderEntity> implements BlockEntityRenderer<T> {

    /**
     * Taken once from the provider context; it supplies both the baked models and the model
     * tessellator that renderBlock uses.
     */
    private final BlockRenderDispatcher blockRenderer;

    public AscenderRenderer(BlockEntityRendererProvider.Context pContext) {
        blockRenderer = pContext.m_173584_();
    }

    @Override
    public void m_6922_(@NotNull T pBlockEntity, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        BlockState chainState = pBlockEntity.getVisualState(pPartialTick);
        if (chainState != null) {
            pPoseStack.m_85836_();
            pPoseStack.m_252880_(0.0F, pBlockEntity.getVerticalOffset(pPartialTick), 0.0F);
            renderBlock(pBlockEntity.m_58899_(), chainState, pPoseStack, pBuffer, pBlockEntity.m_58904_(), pPackedOverlay);
            pPoseStack.m_85849_();
        }
    }

    protected void renderBlock(BlockPos pPos, BlockState pState, PoseStack pPoseStack, MultiBufferSource pBufferSource, Level pLevel, int pPackedOverlay) {
        BakedModel blockModel = blockRenderer.m_110910_(pState);
        // The random that picks render types and the seed passed to tesselateBlock both come from
        // pState.m_60726_(pPos), so both steps see the same seed for a given state and position.
        for (RenderType renderType : blockModel.getRenderTypes(pState, RandomSource.m_216335_(pState.m_60726_(pPos)), ModelData.EMPTY)) {
            // Each model render type is mapped through the Forge moving-block helper before its
            // buffer is fetched.
            VertexConsumer buffer = pBufferSource.m_6299_(RenderTypeHelper.getMovingBlockRenderType(renderType));
            blockRenderer.m_110937_().tesselateBlock(pLevel, blockModel, pState, pPos, pPoseStack, buffer, false, RandomSource.m_216327_(), pState.m_60726_(pPos), pPackedOverlay, ModelData.EMPTY, renderType);
        }
    }
}
