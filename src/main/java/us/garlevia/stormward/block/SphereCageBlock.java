/*
 * Defines a small cage block that either stands on the block below or hangs from the block above,
 * keeps a gemstone choice in its state and can hold water. Placement keeps the first vertical
 * direction from the context whose state passes the support check. That same check runs again when
 * the supporting neighbour changes, and the block turns to air once it fails. The hanging flag
 * drives the shape and decides which neighbour counts as support, with getConnectedDirection
 * linking the two.
 */
package us.garlevia.stormward.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.blockentity.SphereCageEntity;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.gemstone.Gemstone;

public class SphereCageBlock extends StormlightStorageBlock<SphereCageEntity> implements SimpleWaterloggedBlock {

    public static final BooleanProperty HANGING = BlockStateProperties.f_61435_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Every Gemstone constant becomes a valid value, so each added constant multiplies the number
     * of block states; NONE is the default set in the constructor.
     */
    public static final EnumProperty<Gemstone> GEMSTONE = EnumProperty.m_61587_("gemstone", Gemstone.class);

    /**
     * Sizes are in sixteenths of a block: an 8 by 8 footprint centred from 4 to 12, and 10 tall.
     */
    protected static final VoxelShape AABB      = m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 10.0D, 12.0D);
    /**
     * Same box raised by one, spanning 1 to 11, so the hanging cage sits off the floor of its
     * space.
     */
    protected static final VoxelShape HANGING_AABB = m_49796_(4.0D, 1.0D, 4.0D, 12.0D, 11.0D, 12.0D);

    protected SphereCageBlock(BlockBehaviour.Properties pProperties) {
        super(0, StormwardBlockEntities.SPHERE_CAGE, pProperties);
        // The default state is standing, empty and dry; each property set here must also be listed
        // where the state definition is built, or setting it throws.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(HANGING, false)
                .m_61124_(GEMSTONE, Gemstone.NONE)
                .m_61124_(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The fluid is read at the target position before anything is placed, so waterlogging
        // reflects what was there.
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // Horizontal directions are skipped, so the loop only ever tries UP and DOWN, in the order
        // the context gives them.
        for(Direction direction : pContext.m_6232_()) {
            if (direction.m_122434_() == Direction.Axis.Y) {
                // Hang from above when looking up, otherwise stand on the block below
                BlockState stateWithHanging = this.m_49966_().m_61124_(HANGING, direction == Direction.UP);

                // If the candidate is unsupported the loop moves on; for example, a hanging
                // candidate under open air fails and the standing one is tried next.
                if (stateWithHanging.m_60710_(pContext.m_43725_(), pContext.m_8083_())) {
                    // Only a fluid whose type equals still water marks the cage as waterlogged.
                    return stateWithHanging.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
                }
            }
        }

        // Null is returned when neither vertical option is supported, and the placement does not
        // happen.
        return null;
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return pState.m_61143_(HANGING) ? HANGING_AABB : AABB;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All three properties are registered together; leaving one out breaks the defaults set in
        // the constructor.
        pBuilder.m_61104_(HANGING, GEMSTONE, WATERLOGGED);
    }

    @Override
    public boolean m_7898_(@NotNull BlockState pState, @NotNull LevelReader pLevel, BlockPos pPos) {
        // Traced: hanging gives DOWN, reversed to UP, so the block above is asked whether it can
        // support a centred block on its bottom face; standing checks the block below on its top
        // face.
        Direction direction = getConnectedDirection(pState).m_122424_();
        return Block.m_49863_(pLevel, pPos.m_121945_(direction), direction.m_122424_());
    }

    @Override
    public BlockState m_7417_(BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // A waterlogged cage schedules a water tick at its own position so the contained water
            // keeps updating.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // Only an update coming from the supporting side can remove the cage; updates from any
        // other side go to the parent class.
        return getConnectedDirection(pState).m_122424_() == pDirection && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    /**
     * Gives the direction pointing from the support toward the cage, DOWN when hanging and UP when
     * standing; callers reverse it to find the support.
     */
    protected static Direction getConnectedDirection(BlockState pState) {
        return pState.m_61143_(HANGING) ? Direction.DOWN : Direction.UP;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // A waterlogged cage reports a still, non-falling water state; otherwise the parent
        // decides.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // False for every path computation type, so pathfinding treats the cage as not passable.
        return false;
    }
}
