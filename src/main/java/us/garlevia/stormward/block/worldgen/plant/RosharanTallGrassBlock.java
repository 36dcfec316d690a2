/*
 * A short Rosharan grass plant that hands most block events to the IRosharanPlant helpers:
 * placement goes to getStateForPlantPlacement, scheduled and random ticks go to tickPlant and
 * randomTickPlant, neighbour changes go to updatePlantState, and entities inside go to
 * stepOnPlant. Its state adds PLANT_REACTION, defaulting to EXTENDED, and it stands only on blocks
 * tagged CAN_SUPPORT_ROSHARAN_PLANT. Bonemeal grows only the stone-grass variant into a two-block
 * tall stone grass, and the block burns.
 */
package us.garlevia.stormward.block.worldgen.plant;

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
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class RosharanTallGrassBlock extends TallGrassBlock implements IRosharanPlant {

    public RosharanTallGrassBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // PLANT_REACTION can be set here only because m_7926_ adds it to the state definition; new
        // placements start from this EXTENDED default before getStateForPlantPlacement adjusts it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // Calling super first keeps whatever properties the parent declares before PLANT_REACTION
        // is appended.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(PLANT_REACTION);
    }

    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        return this.getStateForPlantPlacement(pContext, this.m_49966_());
    }

    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        this.tickPlant(pLevel, pPos, pState);
    }

    /**
     * Returning true gives every state of this block random ticks, so randomTickPlant runs
     * whatever PLANT_REACTION holds.
     */
    public boolean m_6724_(@NotNull BlockState pState) {
        return true;
    }

    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        this.randomTickPlant(pLevel, pPos, pState);
    }

    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        // The plant hook is called for its side effects, and the returned state comes from the
        // parent's update, which still removes the grass once it can no longer survive.
        this.updatePlantState(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        this.stepOnPlant(pLevel, pPos, pState, pEntity);
    }

    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return StormwardPlantTypes.ROSHARAN;
    }

    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // Support is decided by the tag alone, so adding a block to CAN_SUPPORT_ROSHARAN_PLANT is
        // enough to let this grass stand on it.
        return pState.m_204336_(StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT);
    }

    // Only stone grass grows into its tall variant when bonemealed
    @Override
    public void m_214148_(@NotNull ServerLevel pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        if (pState.m_60713_(StormwardBlocks.STONE_GRASS.get())) {
            BlockState blockState = StormwardBlocks.TALL_STONE_GRASS.get().m_49966_();
            // The tall plant's lower half replaces this grass, so it must be able to survive here,
            // and the block above must be empty for the upper half; if either check fails the
            // bonemeal changes nothing.
            if (blockState.m_60710_(pLevel, pPos) && pLevel.m_46859_(pPos.m_7494_())) {
                // The helper writes both halves at once, and flag 2 sends the change to clients
                // without notifying neighbours.
                DoublePlantBlock.m_153173_(pLevel, blockState, pPos, 2);
            }
        }
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // These values matter only because isFlammable returns true: 100 is the chance used when
        // fire burns the block away, and 60 is how readily fire spreads into it.
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }
}
