// Stand-in for the host class net.minecraft.client.renderer.block.BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
    private final Map<BlockState, BakedModel> models = new HashMap<>();
    private final BakedModel missing = () -> false;

    public void putModel(BlockState state, BakedModel model) { models.put(state, model); }
    public BakedModel m_110910_(BlockState state) { return models.getOrDefault(state, missing); }
    public ModelBlockRenderer m_110937_() { return modelRenderer; }
    public void renderBatched(BlockState state, BlockPos pos, BlockAndTintGetter level, PoseStack poseStack, VertexConsumer consumer, boolean checkSides, RandomSource random, ModelData data, RenderType renderType) {
        modelRenderer.tesselateBlock(level, m_110910_(state), state, pos, poseStack, consumer, checkSides, random, 0L, 0, data, renderType);
    }
    /**
     * Draws nothing, unlike the real dispatcher, which renders the block's model into the buffers.
     */
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, ModelData data, RenderType renderType) { }
}
