/*
 * Defines a one-block bush on BushBlock that shares the Rosharan reaction through IRosharanPlant.
 * PLANT_REACTION is added to the state and starts at EXTENDED. Placement, scheduled ticks, random
 * ticks, neighbour updates and entity contact each hand off to the matching IRosharanPlant helper,
 * while BushBlock's own neighbour handling still decides the returned state. m_6266_ accepts only
 * states in the CAN_SUPPORT_ROSHARAN_PLANT tag. It burns faster than the rockbud and the markel
 * leaf, at 100 and 60.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class RosharanBushBlock extends BushBlock implements IRosharanPlant {
    /**
     * Spans 2 to 14 on x and z and 0 to 13 on y, whatever the reaction stage.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 13, 14);

    public RosharanBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED));
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(PLANT_REACTION);
    }

    @Override
    public @NotNull VoxelShape m_5940_(
            @NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos,
            @NotNull CollisionContext context) {
        return SHAPE;
    }

    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Starts from this block's default state instead of BushBlock's placement state, then lets
        // getStateForPlantPlacement adjust it for the context.
        return getStateForPlantPlacement(context, m_49966_());
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos,
                         @NotNull RandomSource random) {
        // Scheduled ticks go to tickPlant, and random ticks go to randomTickPlant below.
        tickPlant(level, pos, state);
    }

    /**
     * Returns true for every state, so no reaction stage is excluded here.
     */
    @Override
    public boolean m_6724_(@NotNull BlockState state) { return true; }

    @Override
    public void m_213898_(
            @NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos,
            @NotNull RandomSource random) {
        randomTickPlant(level, pos, state);
    }

    @Override
    public @NotNull BlockState m_7417_(
            @NotNull BlockState state, @NotNull Direction direction, @NotNull BlockState neighborState,
            @NotNull LevelAccessor level, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // Any effect of updatePlantShape has to come through level. The returned state comes only
        // from BushBlock's m_7417_, which runs afterwards.
        updatePlantShape(state, direction, neighborState, level, pos, neighborPos);
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_7892_(
            @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Entity entity) {
        stepOnPlant(level, pos, state, entity);
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return IRosharanPlant.TYPE;
    }

    @Override
    protected boolean m_6266_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos) {
        // Tests the candidate ground state passed in, not this bush's own state.
        return state.m_204336_(StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }
}
