/*
 * Single-cell ground plant built on BushBlock that carries PLANT_REACTION. It routes placement,
 * scheduled and random ticks, neighbor updates and entity contact into the shared IRosharanPlant
 * handlers. Ground is accepted by block tag rather than by BushBlock's own test. Its fire values
 * are higher than those of the leaf and rockbud.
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
     * A 12 by 12 footprint, 13 high, inset 2 on each side. RosharanDoublePlantBlock also returns
     * this box for a retracted lower half, so changing it changes both blocks.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public RosharanBushBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        // PLANT_REACTION is added after BushBlock's own properties, and the constructor's EXTENDED
        // default relies on it being registered here.
        pBuilder.m_61104_(PLANT_REACTION);
    }

    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // Placement starts from the default state, so EXTENDED is the value that
        // getStateForPlantPlacement receives to adjust.
        return this.getStateForPlantPlacement(pContext, this.m_49966_());
    }

    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        tickPlant(pLevel, pPos, pState);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState pState) {
        // Returns true for every state, whereas the double plant returns true only for its upper
        // half.
        return true;
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        randomTickPlant(pLevel, pPos, pState);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        this.updatePlantState(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
        // updatePlantState receives the state from before super's handling, and only super's state
        // is returned. The double plant calls them in the opposite order.
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    @Override
    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        // Contact goes straight to stepOnPlant, and super's handling is not called.
        stepOnPlant(pLevel, pPos, pState, pEntity);
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return StormwardPlantTypes.ROSHARAN;
    }

    @Override
    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // The state under test passes only when it carries the CAN_SUPPORT_ROSHARAN_PLANT tag.
        return pState.m_204336_(StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Flammability is 100 and spread speed is 60, against 60 and 30 for the leaf and rockbud.
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }
}
