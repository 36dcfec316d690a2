/*
 * A pipe block with six per-side connection flags and a waterlogged flag, where each side flag
 * says whether that side joins a neighbouring tube, input or output block. The flags are computed
 * for all sides at placement and for one side on each neighbour change, both through canConnectTo.
 * On the server, placing or removing the block walks the network along set flags with
 * updateConnections. The walk gathers output and input entity positions into shared sets and hands
 * those sets to the entities it reaches.
 */
package us.garlevia.stormward.block.stormlightstorage;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceInputEntity;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceOutputEntity;

public class TransferenceTubeBlock extends PipeBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public TransferenceTubeBlock(BlockBehaviour.Properties pProperties) {
        super(0.15625F, pProperties);
        // Every side flag and WATERLOGGED start false in the default state.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_55148_, false)
                .m_61124_(f_55149_, false)
                .m_61124_(f_55150_, false)
                .m_61124_(f_55151_, false)
                .m_61124_(f_55152_, false)
                .m_61124_(f_55153_, false)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // TransferenceConnectorBlock calls this first and then adds FACING, so it shares these
        // seven properties.
        pBuilder.m_61104_(f_55148_, f_55149_, f_55150_, f_55151_, f_55152_, f_55153_, WATERLOGGED);
    }

    /**
     * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments to the
     * IBlockstate
     */
    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext pContext) {
        // Delegates to the position-based overload, which needs only a BlockGetter and the
        // position.
        return getStateForPlacement(pContext.m_43725_(), pContext.m_8083_());
    }

    public BlockState getStateForPlacement(BlockGetter pLevel, BlockPos pPos) {
        // Each side flag is paired with the neighbour checked in that same direction, and
        // WATERLOGGED follows whether the fluid already at the position is Fluids.f_76193_; a tube
        // placed with a tube to the north and an unrelated block to the east gets north true and
        // east false.
        return m_49966_()
                .m_61124_(f_55153_, canConnectTo(pLevel.m_8055_(pPos.m_7495_()), Direction.DOWN))
                .m_61124_(f_55152_, canConnectTo(pLevel.m_8055_(pPos.m_7494_()), Direction.UP))
                .m_61124_(f_55148_, canConnectTo(pLevel.m_8055_(pPos.m_122012_()), Direction.NORTH))
                .m_61124_(f_55149_, canConnectTo(pLevel.m_8055_(pPos.m_122029_()), Direction.EAST))
                .m_61124_(f_55150_, canConnectTo(pLevel.m_8055_(pPos.m_122019_()), Direction.SOUTH))
                .m_61124_(f_55151_, canConnectTo(pLevel.m_8055_(pPos.m_122024_()), Direction.WEST))
                .m_61124_(WATERLOGGED, pLevel.m_6425_(pPos).m_76152_() == Fluids.f_76193_);
    }


    /**
     * Whether this block may connect to the given neighbour: it must be a tube, input or output,
     * and a connector neighbour must not be facing back toward this block.
     */
    protected boolean canConnectTo(BlockState pFacingState, Direction pFacing) {
        // Any block other than these three gives false, so tubes never join it.
        boolean tube = (
                pFacingState.m_60713_(StormwardBlocks.TRANSFERENCE_TUBE.get())
                || pFacingState.m_60713_(StormwardBlocks.TRANSFERENCE_OUTPUT.get())
                || pFacingState.m_60713_(StormwardBlocks.TRANSFERENCE_INPUT.get())
        );
        // For example, when checking the EAST neighbour, a neighbour whose FACING is WEST points
        // straight back at this block and gives false, while FACING NORTH would connect.
        return tube && (
                !pFacingState.m_61138_(TransferenceConnectorBlock.FACING) // If the other state isnt a connector: connect. Else:
                || pFacingState.m_61143_(TransferenceConnectorBlock.FACING) != pFacing.m_122424_() // If facing isnt opposite: connect
        );
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // On every neighbour change, a waterlogged tube schedules a tick for its fluid using that
        // fluid's own delay.
        if(pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // When the state fails m_60710_, a tick one step later lets m_213897_ handle the block,
        // and the parent's result is returned instead of recomputing the changed side.
        if(!pState.m_60710_(pLevel, pCurrentPos)) {
            pLevel.m_186460_(pCurrentPos, this, 1);
            return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        } else {
            // Only the flag for the side that changed is recomputed, and the other five keep their
            // values.
            return pState.m_61124_(f_55154_.get(pFacing), canConnectTo(pFacingState, pFacing));
        }
    }

    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        // The check is repeated at tick time because the neighbour may have changed back, and
        // m_46961_ is called with true only if it still fails.
        if(!pState.m_60710_(pLevel, pPos)) {
            pLevel.m_46961_(pPos, true);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        return false;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // A waterlogged tube reports a Fluids.f_76193_ fluid state; otherwise the parent decides.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    /**
     * Rebuilds the network connections starting from this block when it is newly placed.
     */
    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pMovedByPiston) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);

        // The network walk touches block entities and runs only when m_5776_ is false.
        if(pLevel.m_5776_()) return;

        // State-only changes to the same block, such as flag updates after neighbour changes, skip
        // the walk; a new block at this position starts one with empty sets.
        if(pState.m_60734_() != pOldState.m_60734_()) {
            updateConnections(pLevel, pPos, new HashSet<>(), new HashSet<>(), new HashSet<>());
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pNewState, boolean pIsMoving) {
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);


        if(pLevel.m_5776_()) return;

        // Walks start only when the block is replaced by a different block, not when only its
        // state changes.
        if(pState.m_60734_() != pNewState.m_60734_()) {
            for (Map.Entry<Direction, BooleanProperty> entry : f_55154_.entrySet()) {
                // Uses the old state's flags, so only neighbours this tube was joined to are
                // walked again.
                if (pState.m_61143_(entry.getValue())) {
                    // Each neighbour gets its own walk with this position already marked visited,
                    // so no walk steps back into the block being removed; two neighbours still
                    // linked another way are walked twice, each time with fresh sets.
                    updateConnections(pLevel, pPos.m_121945_(entry.getKey()), Sets.newHashSet(pPos), new HashSet<>(), new HashSet<>());
                }
            }
        }
    }

    public void updateConnections(Level pLevel, BlockPos pPos, Set<BlockPos> pVisited, Set<BlockPos> pInputs, Set<BlockPos> pOutputs) {
        // The state is read before the visited check, and its flags decide where the walk goes
        // next.
        BlockState blockState = pLevel.m_8055_(pPos);

        // The visited set ends cycles, so each position is handled at most once per walk.
        if(pVisited.contains(pPos)) return;

        pVisited.add(pPos);

        // An output entity goes into pInputs and is handed pOutputs, and an input entity goes into
        // pOutputs and is handed pInputs; the same set objects travel the whole walk, so at each
        // call an entity gets only the positions found so far.
        if(pLevel.m_7702_(pPos) instanceof TransferenceOutputEntity inputEntity) {
            pInputs.add(pPos);
            inputEntity.setConnectors(pOutputs);
        } else if(pLevel.m_7702_(pPos) instanceof TransferenceInputEntity outputEntity) {
            pOutputs.add(pPos);
            outputEntity.setConnectors(pInputs);
        }

        // Recursion follows only the sides whose flag is true in this position's state, and its
        // depth grows with the length of the path.
        for (Map.Entry<Direction, BooleanProperty> entry : f_55154_.entrySet()) {
            if(blockState.m_61143_(entry.getValue())) {
                updateConnections(pLevel, pPos.m_121945_(entry.getKey()), pVisited, pInputs, pOutputs);
            }
        }
    }
}
