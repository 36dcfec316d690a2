/*
 * Defines the base block class for Rosharan plants, which MarkelLeafBlock and RockbudBlock extend.
 * It adds PLANT_REACTION starting at EXTENDED and sends placement, scheduled and random ticks,
 * entity contact through m_141947_ and neighbour updates to the shared IRosharanPlant helpers.
 * m_6256_, which receives the Player, calls retract before its superclass handling. The
 * constructor passes the properties through m_60977_ before Block receives them.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import org.jetbrains.annotations.NotNull;

public class RosharanPlantBlock extends Block implements IRosharanPlant {
    public RosharanPlantBlock(BlockBehaviour.Properties properties) {
        // Applied here, so m_60977_ affects every subclass without each one calling it.
        super(properties.m_60977_());
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED));
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(PLANT_REACTION);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Uses this block's default state; MarkelLeafBlock then sets FACING on the result.
        return getStateForPlantPlacement(context, this.m_49966_());
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos,
                     @NotNull RandomSource random) {
        tickPlant(level, pos, state);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        // Returns true for every state, and neither subclass overrides it.
        return true;
    }

    @Override
    public void m_213898_(
            @NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos,
            @NotNull RandomSource random) {
        randomTickPlant(level, pos, state);
    }

    @Override
    public void m_141947_(
            @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Entity entity) {
        // Block's handling runs first, then the plant reaction.
        super.m_141947_(level, pos, state, entity);
        stepOnPlant(level, pos, state, entity);
    }

    @Override
    public void m_6256_(
            @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player) {
        // retract runs before the superclass call and gets the state as it was when the hook was
        // entered.
        retract(level, pos, state);
        super.m_6256_(state, level, pos, player);
    }

    @Override
    public @NotNull BlockState m_7417_(
            @NotNull BlockState state, @NotNull Direction direction, @NotNull BlockState neighborState,
            @NotNull LevelAccessor level, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // updatePlantShape acts only through level. The returned state is Block's own m_7417_
        // result, which MarkelLeafBlock and RockbudBlock filter further.
        updatePlantShape(state, direction, neighborState, level, pos, neighborPos);
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
