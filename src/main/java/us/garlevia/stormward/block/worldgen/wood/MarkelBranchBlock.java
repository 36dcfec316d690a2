/*
 * A thin, waterloggable pipe-shaped branch with one connection flag per direction. It can be
 * placed only against a markel log or another branch, and it connects toward that support.
 * Neighbour updates add connections to leaves facing this way and to branches that already connect
 * back. The scheduled tick drops and removes the branch; MarkelLogBlock schedules that tick when
 * its log is removed.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.MarkelLeafBlock;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class MarkelBranchBlock extends PipeBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public MarkelBranchBlock(BlockBehaviour.Properties pProperties) {
        // 0.1875 is the half-thickness given to PipeBlock. It leaves a core 0.375 of a block wide,
        // with arms of the same width.
        super(0.1875F, pProperties);
        // All six direction flags and WATERLOGGED start false. Each one must be listed in m_7926_
        // below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55148_, false).m_61124_(f_55149_, false).m_61124_(f_55150_, false).m_61124_(f_55151_, false).m_61124_(f_55152_, false).m_61124_(f_55153_, false).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // There is no super call, so these seven properties are the whole state definition.
        pBuilder.m_61104_(f_55148_, f_55149_, f_55150_, f_55151_, f_55152_, f_55153_, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        // Reversing the clicked face points from the new branch back into the block that was
        // clicked. For example, clicking a log's top face gives DOWN, so the support checked is
        // the block below.
        Direction face = pContext.m_43719_().m_122424_();
        BlockState supportBlock = level.m_8055_(blockpos.m_121945_(face));
        BlockState defaultState = super.m_5573_(pContext);
        // Placement is refused with null unless the support passes canSupport. Otherwise only the
        // flag toward the support is set. WATERLOGGED is true only when the fluid type at the
        // position is exactly f_76193_, the same fluid used for waterlogging.
        return defaultState != null && canSupport(supportBlock) ? defaultState.m_61124_(f_55154_.get(face), true).m_61124_(WATERLOGGED, level.m_6425_(blockpos).m_76152_() == Fluids.f_76193_) : null;
    }

    protected boolean canSupport(BlockState level) {
        // Despite its name, the parameter is the support's state. Any state tagged MARKEL_LOGS
        // counts, as does another branch.
        return level.m_204336_(StormwardBlockTags.MARKEL_LOGS) || level.m_60713_(StormwardBlocks.MARKEL_BRANCH.get());
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // The parent's result is taken first. The steps below only adjust it.
        BlockState newState = super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        if (pState.m_61143_(WATERLOGGED)) {
            // A waterlogged branch schedules a fluid tick after the fluid's own delay, so the
            // water around it keeps flowing.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        BooleanProperty property = f_55154_.get(pFacing);
        
        // This step can only turn a flag on. A flag that is already true stays true even if the
        // neighbour no longer connects.
        if (!newState.m_61143_(property)) {
            if (this.canConnectTo(pFacingState, pFacing)) {
                newState = newState.m_61124_(property, true);
            }
        }

        return newState;
    }

    protected boolean canConnectTo(BlockState blockState, Direction direction) {
        // Because && binds tighter than ||, this reads as: a leaf whose FACING equals the
        // direction, or a branch whose flag points back here. For example, a branch to the north
        // with its SOUTH flag set makes this branch set NORTH.
        return blockState.m_60713_(StormwardBlocks.MARKEL_LEAF.get()) && blockState.m_61143_(MarkelLeafBlock.FACING) == direction || blockState.m_60713_(StormwardBlocks.MARKEL_BRANCH.get()) && blockState.m_61143_(f_55154_.get(direction.m_122424_()));
    }

    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // Pathfinding never treats a branch as passable, for any computation type.
        return false;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // A waterlogged branch reports a still, non-falling source of that fluid. Otherwise it
        // reports the parent's fluid.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }

    // Scheduled when the supporting log is removed: drop the branch's loot and remove it.
    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        // Drops are taken from pState before the removal. The removal itself passes false.
        m_49950_(pState, pLevel, pPos);
        pLevel.m_7471_(pPos, false);
    }
}
