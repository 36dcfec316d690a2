/*
 * Defines a leaf that attaches to one side of a supporting block. FACING is added to the inherited
 * PLANT_REACTION state and is set on placement from context.m_43719_(). FACING then picks the
 * outline shape from AABBS and decides which neighbour m_7898_ checks for support. When that
 * supporting neighbour changes and the m_60710_ check fails, the leaf becomes the Blocks.f_50016_
 * default state; otherwise the update goes to RosharanPlantBlock. Entity contact goes to
 * stepOnPlant, and the fire hooks report flammability 60 and spread 30.
 */
package us.garlevia.stormward.block.plant;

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
     * Every Direction has an entry, so the lookup in m_5940_ never misses for a valid state. Each
     * box is 8 wide on the two axes off the facing axis and 10 deep along it. The box is flush
     * with the face where m_7898_ looks for support: NORTH runs z 6 to 16, and UP runs y 0 to 10.
     */
    private static final Map<Direction, VoxelShape> AABBS = Maps.newEnumMap(ImmutableMap.of(
            Direction.UP, Block.m_49796_(4, 0, 4, 12, 10, 12),
            Direction.DOWN, Block.m_49796_(4, 6, 4, 12, 16, 12),
            Direction.NORTH, Block.m_49796_(4, 4, 6, 12, 12, 16),
            Direction.SOUTH, Block.m_49796_(4, 4, 0, 12, 12, 10),
            Direction.EAST, Block.m_49796_(0, 4, 4, 10, 12, 12),
            Direction.WEST, Block.m_49796_(6, 4, 4, 16, 12, 12)
    ));

    public MarkelLeafBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Setting FACING in the default state works only because m_7926_ adds FACING to the
        // builder on top of the inherited PLANT_REACTION.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED).m_61124_(
                FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING);
    }

    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // The state from RosharanPlantBlock's m_5573_ keeps its reaction and only gets FACING
        // replaced. This is the same direction m_7898_ later uses to locate the support.
        Direction direction = context.m_43719_();
        return super.m_5573_(context).m_61124_(FACING, direction);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level,
                                        @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return AABBS.get(state.m_61143_(FACING));
    }

    @Override
    public @NotNull BlockState m_7417_(
            BlockState state, Direction direction, @NotNull BlockState facingState, @NotNull LevelAccessor level,
            @NotNull BlockPos currentPos, @NotNull BlockPos facingPos) {
        // The survival check runs only when m_122424_ of the update direction equals FACING. This
        // mirrors m_7898_, which finds the support at pos.m_121945_(FACING.m_122424_()). Updates
        // from any other side fall through to RosharanPlantBlock without a check.
        return direction.m_122424_() == state.m_61143_(FACING) && !state.m_60710_(level, currentPos) ?
                Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, facingState, level, currentPos,
                facingPos);
    }

    // The leaf hangs from the block behind its facing side: a markel branch or any sturdy face.
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = state.m_61143_(FACING);
        // Uses m_122424_ of FACING, the same way the check in m_7417_ compares directions, so both
        // methods agree on which neighbour is the support.
        BlockPos blockPos = pos.m_121945_(direction.m_122424_());
        BlockState blockState = level.m_8055_(blockPos);
        // A markel branch supports the leaf whatever its faces. Any other block must pass m_60783_
        // for the face given by FACING itself.
        return blockState.m_60713_(StormwardBlocks.MARKEL_BRANCH.get()) || blockState.m_60783_(level, blockPos,
                direction);
    }

    @Override
    public void m_7892_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                        @NotNull Entity entity) {
        // This is a second contact trigger on top of the inherited m_141947_ override, which also
        // calls stepOnPlant.
        stepOnPlant(level, pos, state, entity);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // These values match RockbudBlock; the bush and double plant use 100 and 60 instead.
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }
}
