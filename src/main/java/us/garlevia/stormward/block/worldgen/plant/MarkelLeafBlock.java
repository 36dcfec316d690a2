/*
 * Plant block that faces one direction, built on RosharanPlantBlock. It adds a FACING property and
 * sets it from the placement context. FACING selects one of six boxes and decides which
 * neighboring cell must support the leaf. That cell is the one offset by FACING.m_122424_(), and
 * it supports the leaf when it is a markel branch or passes m_60783_.
 */
package us.garlevia.stormward.block.worldgen.plant;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;

public class MarkelLeafBlock extends RosharanPlantBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    /**
     * Each box is 8 wide across its key direction and 10 long along it, flush with one face. UP
     * spans y 0 to 10, DOWN spans y 6 to 16, and NORTH spans z 6 to 16. All six Direction values
     * are keys, so the lookup in m_5940_ never yields null.
     */
    private static final Map<Direction, VoxelShape> AABBS = Maps.newEnumMap(ImmutableMap.of(
            Direction.UP, m_49796_(4.0, 0.0, 4.0, 12.0, 10.0, 12.0),
            Direction.DOWN, m_49796_(4.0, 6.0, 4.0, 12.0, 16.0, 12.0),
            Direction.NORTH, m_49796_(4.0, 4.0, 6.0, 12.0, 12.0, 16.0),
            Direction.SOUTH, m_49796_(4.0, 4.0, 0.0, 12.0, 12.0, 10.0),
            Direction.EAST, m_49796_(0.0, 4.0, 4.0, 10.0, 12.0, 12.0),
            Direction.WEST, m_49796_(6.0, 4.0, 4.0, 16.0, 12.0, 12.0)
    ));

    public MarkelLeafBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default pairs PLANT_REACTION with EXTENDED and FACING with NORTH. FACING is usable
        // here because m_7926_ registers it after the parent's PLANT_REACTION.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(FACING);
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext pContext) {
        Direction direction = pContext.m_43719_();
        // The parent's state from getStateForPlantPlacement is kept, and only FACING is
        // overwritten with the context's m_43719_() value.
        return super.m_5573_(pContext).m_61124_(FACING, direction);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return AABBS.get(pState.m_61143_(FACING));
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState pState, Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // Only an update from the side whose m_122424_() equals FACING can swap the leaf for the
        // default state of Blocks.f_50016_. That is the same relation m_7898_ uses to find its
        // support. Updates from other sides go to the parent, which runs updatePlantState.
        return pFacing.m_122424_() == pState.m_61143_(FACING) && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction direction = pState.m_61143_(FACING);
        BlockPos blockpos = pPos.m_121945_(direction.m_122424_());
        BlockState blockstate = pLevel.m_8055_(blockpos);

        // A MARKEL_BRANCH block is accepted without the m_60783_ test. Any other block is tested
        // with direction as the face.
        return blockstate.m_60713_(StormwardBlocks.MARKEL_BRANCH.get()) || blockstate.m_60783_(pLevel, blockpos, direction);
    }

    @Override
    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        // The inherited m_141947_ override also calls stepOnPlant, so this is a second route into
        // it. super is not called here.
        this.stepOnPlant(pLevel, pPos, pState, pEntity);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }
}
