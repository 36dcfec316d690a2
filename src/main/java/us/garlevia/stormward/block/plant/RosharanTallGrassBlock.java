/*
 * A grass plant that hands its placement, scheduled and random ticks, neighbour updates and entity
 * contact to the shared plant routines of IRosharanPlant, so behaviour keyed on PLANT_REACTION
 * lives in one place. Its state adds PLANT_REACTION to the inherited grass properties, starting at
 * EXTENDED. It may stand only on a state tagged CAN_SUPPORT_ROSHARAN_PLANT. Its growth hook turns
 * only stone grass into tall stone grass. It also burns readily.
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
        // The default state starts with PLANT_REACTION at EXTENDED. The property must be added in
        // m_7926_ below, because setting a property the state definition lacks throws.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // The super call keeps the inherited grass properties. PLANT_REACTION is added to the same
        // builder rather than replacing them.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(PLANT_REACTION);
    }


    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // The placement state is worked out by the shared plant routine, starting from the default
        // state registered in the constructor.
        return getStateForPlantPlacement(pContext, m_49966_());
    }

    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        tickPlant(pLevel, pPos, pState);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState pState) {
        // Returning true for every state means any placed grass gets random ticks. Those ticks are
        // what reach randomTickPlant through m_213898_.
        return true;
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        randomTickPlant(pLevel, pPos, pState);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        updatePlantShape(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        // updatePlantShape runs only for its side effects and its return value is not used. The
        // state handed back is whatever the parent computes.
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        stepOnPlant(pLevel, pPos, pState, pEntity);
    }

    @Override
    public PlantType getPlantType(BlockGetter world, BlockPos pos) {
        // The same TYPE is reported for every position and world.
        return TYPE;
    }

    @Override
    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // Only the tag on the state passed in is checked. The position and level are ignored.
        return pState.m_204336_(StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT);
    }

    @Override
    public void m_214148_(@NotNull ServerLevel pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Only the stone grass variant grows. Any other block using this class leaves the hook
        // with nothing changed.
        if (pState.m_60713_(StormwardBlocks.STONE_GRASS.get())) {
            BlockState doubleBlockState = StormwardBlocks.TALL_STONE_GRASS.get().m_49966_();
            // Both checks must pass: the tall state must be able to survive at pPos, and the block
            // above must be empty. For example, stone grass at height 64 with air at 65 becomes a
            // tall plant filling 64 and 65; if 65 is occupied, nothing happens.
            if (doubleBlockState.m_60710_(pLevel, pPos) && pLevel.m_46859_(pPos.m_7494_())) {
                // DoublePlantBlock places both halves of the tall plant starting at pPos, with
                // update flag 2.
                DoublePlantBlock.m_153173_(pLevel, doubleBlockState, pPos, 2);
            }
        }
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // With 100 here and 60 spread speed, this grass catches and spreads fire far faster than
        // markel branches, which use 20 and 5.
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }
}
