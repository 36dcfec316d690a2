/*
 * Stores and transfers stormlight with a config-driven capacity, a fixed three-box shape and DUN
 * set by default. It must sit on a block whose top centre can support it, and it turns to air when
 * that support goes.
 */
package us.garlevia.stormward.block.stormlightstorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.stormlightstorage.CultivatorEntity;

public class CultivatorBlock extends StormlightTransferBlock<CultivatorEntity> {
    /**
     * Three stacked boxes: a base two pixels high, a narrower neck, and a wider body reaching
     * height fourteen.
     */
    protected static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(3, 0, 3, 13, 2, 13),
            Block.m_49796_(5, 2, 5, 11, 6, 11),
            Block.m_49796_(4, 6, 4, 12, 14, 12)
    );

    public CultivatorBlock(BlockBehaviour.Properties pProperties) {
        super(Config.CULTIVATOR_STORMLIGHT, StormwardBlockEntities.CULTIVATOR, pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(StormlightTransferBlock.DUN, true)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // DUN is the only property registered, so IS_TRANSFERRING is not part of this block's
        // state.
        pBuilder.m_61104_(StormlightTransferBlock.DUN);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pNeighborBlock, BlockPos pNeighborPos, boolean pMovedByPiston) {
        super.m_6861_(pState, pLevel, pPos, pNeighborBlock, pNeighborPos, pMovedByPiston);
    }

    @Override
    public boolean m_7898_(@NotNull BlockState pState, @NotNull LevelReader pLevel, BlockPos pPos) {
        // Only the centre of the top face below has to be sturdy, so narrow supports are enough.
        return Block.m_49863_(pLevel, pPos.m_7495_(), Direction.UP);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        // Only a change below is checked; when support is gone the block becomes air, and changes
        // on other sides go to the parent.
        return pDirection == Direction.DOWN && !pState.m_60710_(pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }
}
