/*
 * Defines a wall-mounted holder that faces one of four horizontal directions and rests against the
 * block behind it. Placement takes each horizontal direction from the context, faces the block the
 * opposite way and keeps the first facing whose back block has a sturdy face. An update from that
 * back block later removes the sconce if the face is no longer sturdy. Rotation and mirroring
 * remap the facing, and the facing also picks one of four fixed shapes.
 */
package us.garlevia.stormward.block;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SphereSconceBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * Each box is 4 wide and 8 tall (4 to 12), and 7 deep against the back wall; NORTH spans z 9
     * to 16 because its support lies to the south.
     */
    private static final Map<Direction, VoxelShape> AABBS = Maps.newEnumMap(ImmutableMap.of(
            Direction.NORTH, Block.m_49796_(6.0D, 4.0D, 9.0D, 10.0D, 12.0D, 16.0D),
            Direction.SOUTH, Block.m_49796_(6.0D, 4.0D, 0.0D, 10.0D, 12.0D, 7.0D),
            Direction.WEST, Block.m_49796_(9.0D, 4.0D, 6.0D, 16.0D, 12.0D, 10.0D),
            Direction.EAST, Block.m_49796_(0.0D, 4.0D, 6.0D, 7.0D, 12.0D, 10.0D)
    ));

    public SphereSconceBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The map holds all four horizontal directions and FACING allows only those, so the lookup
        // always finds a shape.
        return AABBS.get(pState.m_61143_(FACING));
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction direction = pState.m_61143_(FACING);
        // The support is the block behind the sconce: with FACING EAST this is the block to the
        // west, and its east face must be sturdy.
        BlockPos blockpos = pPos.m_121945_(direction.m_122424_());
        BlockState blockstate = pLevel.m_8055_(blockpos);
        return blockstate.m_60783_(pLevel, blockpos, direction);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = this.m_49966_();
        LevelReader levelreader = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        Direction[] adirection = pContext.m_6232_();

        for(Direction direction : adirection) {
            if (direction.m_122434_().m_122479_()) {
                // The sconce faces away from the direction that points into the wall: a direction
                // of NORTH gives a SOUTH facing with the support to the north.
                Direction direction1 = direction.m_122424_();
                blockstate = blockstate.m_61124_(FACING, direction1);
                if (blockstate.m_60710_(levelreader, blockpos)) {
                    return blockstate;
                }
            }
        }

        // Null once every horizontal direction from the context has failed, so the sconce is not
        // placed.
        return null;
    }

    @NotNull
    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // Only an update from the back block can turn the sconce into air; any other neighbour
        // change leaves the state as it is.
        return pFacing.m_122424_() == pState.m_61143_(FACING) && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : pState;
    }

    @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @NotNull
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is expressed as the rotation that the mirror maps the current facing to, then
        // applied through the rotate path.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
}
