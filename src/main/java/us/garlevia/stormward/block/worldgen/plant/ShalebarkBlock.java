/*
 * A shelf-like growth mounted on the side of a block, with FACING limited to the four horizontal
 * directions and pointing away from the wall. Placement tries the player's looking directions in
 * order and keeps the first horizontal one whose wall has a sturdy face. After that, a change to
 * the wall block removes the growth once that face stops being sturdy. The box is 10 pixels tall
 * and reaches 12 pixels out from the wall.
 */
package us.garlevia.stormward.block.worldgen.plant;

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

public class ShalebarkBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Every box spans y 3 to 13; facing NORTH the wall is to the south, so z runs from 4 to 16,
     * and the other directions mirror this.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, Block.m_49796_(0.0D, 3.0D, 4.0D, 16.0D, 13.0D, 16.0D), Direction.SOUTH, Block.m_49796_(0.0D, 3.0D, 0.0D, 16.0D, 13.0D, 12.0D), Direction.WEST, Block.m_49796_(4.0D, 3.0D, 0.0D, 16.0D, 13.0D, 16.0D), Direction.EAST, Block.m_49796_(0.0D, 3.0D, 0.0D, 12.0D, 13.0D, 16.0D)));

    public ShalebarkBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    public VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPES.get(pState.m_61143_(FACING));
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    public @NotNull BlockState m_7417_(BlockState pState, Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // Only a change on the wall side, opposite FACING, can remove it, and then only when the
        // wall no longer offers a sturdy face.
        return pFacing.m_122424_() == pState.m_61143_(FACING) && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : pState;
    }

    // Needs a sturdy face on the block it is attached to
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction direction = pState.m_61143_(FACING);
        BlockPos otherPos = pPos.m_121945_(direction.m_122424_());
        BlockState otherState = pLevel.m_8055_(otherPos);
        // The face tested is the wall's side that points toward this block, which is FACING
        // itself.
        return otherState.m_60783_(pLevel, otherPos, direction);
    }

    @Nullable
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // The parent supplies the starting state, and its NORTH default is overwritten inside the
        // loop.
        BlockState state = super.m_5573_(pContext);
        LevelReader levelreader = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();

        // Directions arrive in the order the player is most nearly looking, and vertical ones are
        // skipped; for example, clicking a wall while looking east tries EAST first, which gives
        // FACING WEST against the wall to the east.
        for(Direction direction : pContext.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                state = state.m_61124_(FACING, direction.m_122424_());
                if (state.m_60710_(levelreader, blockpos)) {
                    return state;
                }
            }
        }
        // Null cancels placement when no horizontal neighbour has a sturdy face.
        return null;
    }
}
