// Stand-in for the host class net.minecraft.client.resources.model.BakedModel.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
    boolean m_7541_();

    default boolean m_7539_() { return true; }
    default boolean m_7547_() { return false; }
    /**
     * Fixed set for every state; Forge's default looks up the block's render type.
     */
    default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) { return ChunkRenderTypeSet.of(RenderType.m_110451_()); }
    default ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData data) { return data; }
}
