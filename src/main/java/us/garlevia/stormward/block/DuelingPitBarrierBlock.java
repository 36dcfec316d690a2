/*
 * A barrier block whose UP flag records whether another DUELING_PIT_BARRIER sits directly above
 * it. The flag is computed at placement from the block above and refreshed in m_7417_ whenever the
 * neighbour above changes. It also chooses the shape: with UP set, the parent's shape is used;
 * without it, the lower 11-pixel UPPER_SHAPE is used. The remaining overrides return constants
 * that do not depend on the state.
 */
package us.garlevia.stormward.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DuelingPitBarrierBlock extends Block {
    public static final BooleanProperty UP = BlockStateProperties.f_61366_;
    /**
     * Used by the topmost barrier of a stack: full width, 11 of 16 pixels tall.
     */
    protected static final VoxelShape UPPER_SHAPE = Block.m_49796_(0, 0, 0, 16, 11, 16);

    public DuelingPitBarrierBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // UP starts false, so an unplaced state uses UPPER_SHAPE.
        m_49959_(f_49792_.m_61090_().m_61124_(UP, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(UP);
    }

    @Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        BlockState blockstate = super.m_5573_(pContext);
        // The parent may return null to refuse placement; that null is passed on unchanged.
        if (blockstate != null) {
            // UP is true only if the block at m_8083_().m_7494_() is itself a DUELING_PIT_BARRIER.
            return blockstate.m_61124_(UP, pContext.m_43725_().m_8055_(pContext.m_8083_().m_7494_()).m_60713_(StormwardBlocks.DUELING_PIT_BARRIER.get()));
        } else {
            return null;
        }
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return pState.m_61143_(UP) ? super.m_5940_(pState, pLevel, pPos, pContext) : UPPER_SHAPE;
    }

    @Override
    public @NotNull VoxelShape m_7952_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // Returns an empty shape regardless of state or position.
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_7420_(@NotNull BlockState pState, @NotNull BlockGetter pReader, @NotNull BlockPos pPos) {
        return true;
    }

    @Override
    public float m_7749_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        return 0.6F;
    }

    @NotNull
    @Override
    public BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // The parent's result is kept, so its own neighbour handling still applies. Only a change
        // from Direction.UP then updates the flag. For example, removing the barrier above sets UP
        // false, and the shape drops to UPPER_SHAPE.
        BlockState blockState = super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        if (pFacing == Direction.UP) {
            return blockState.m_61124_(UP, pFacingState.m_60713_(StormwardBlocks.DUELING_PIT_BARRIER.get()));
        } else {
            return blockState;
        }
    }
}
