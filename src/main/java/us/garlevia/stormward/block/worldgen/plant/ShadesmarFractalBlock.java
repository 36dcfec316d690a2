/*
 * A single-block Shadesmar fractal that can attach to any of the six faces. Placement stores the
 * clicked face as FACING, and survival tests the block one step against FACING with the inherited
 * Shadesmar tag. The outline is looked up per FACING, and rotation and mirroring turn FACING so
 * the plant stays against its support when structures are transformed.
 */
package us.garlevia.stormward.block.worldgen.plant;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class ShadesmarFractalBlock extends ShadesmarBushBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    /**
     * Each box is the upright 12 by 13 by 12 outline turned so that its 3-pixel gap faces away
     * from the support: facing DOWN it hangs from a ceiling with y from 3 to 16, and facing NORTH
     * it rests on a south wall with z from 3 to 16.
     */
    private static final Map<Direction, VoxelShape> AABBS = Maps.newEnumMap(
            ImmutableMap.of(
            Direction.UP, Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D),
            Direction.DOWN, Block.m_49796_(2.0D, 3.0D, 2.0D, 14.0D, 16.0D, 14.0D),
            Direction.NORTH, Block.m_49796_(2.0D, 2.0D, 3.0D, 14.0D, 14.0D, 16.0D),
            Direction.SOUTH, Block.m_49796_(2.0D, 2.0D, 0.0D, 14.0D, 14.0D, 13.0D),
            Direction.WEST, Block.m_49796_(3.0D, 2.0D, 2.0D, 16.0D, 14.0D, 14.0D),
            Direction.EAST, Block.m_49796_(0.0D, 2.0D, 2.0D, 13.0D, 14.0D, 14.0D)));

    public ShadesmarFractalBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // UP is the default so that a state which is never placed acts like the upright bush.
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.UP));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    // Survives as long as the block it grows out of can support it
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos otherPos = pPos.m_121945_(pState.m_61143_(FACING).m_122424_());
        return this.m_6266_(pLevel.m_8055_(otherPos), pLevel, otherPos);
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        // No support check is made here; the clicked face becomes FACING, and the placement
        // survival check then decides whether the block stays.
        return this.m_49966_().m_61124_(FACING, pContext.m_43719_());
    }

    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // All six directions have an entry, so the lookup never returns null for a state of this
        // block.
        return AABBS.get(pState.m_61143_(FACING));
    }

    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
