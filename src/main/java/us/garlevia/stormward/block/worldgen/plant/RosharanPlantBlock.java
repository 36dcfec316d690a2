/*
 * Base block for the non-bush Rosharan plants. It registers PLANT_REACTION with EXTENDED as the
 * default. It connects placement, scheduled and random ticks, stepping, the player hook and
 * neighbor updates to the shared IRosharanPlant handlers. MarkelLeafBlock and RockbudBlock extend
 * its state definition and override parts of this routing.
 */
package us.garlevia.stormward.block.worldgen.plant;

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
    public RosharanPlantBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_60977_());
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        // Subclasses that add properties call this super first so that PLANT_REACTION stays in
        // their state definition, as MarkelLeafBlock does.
        pBuilder.m_61104_(PLANT_REACTION);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        return this.getStateForPlantPlacement(pContext, this.m_49966_());
    }

    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        tickPlant(pLevel, pPos, pState);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState pState) {
        return true;
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        randomTickPlant(pLevel, pPos, pState);
    }

    @Override
    public void m_141947_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Entity pEntity) {
        super.m_141947_(pLevel, pPos, pState, pEntity);
        stepOnPlant(pLevel, pPos, pState, pEntity);
    }

    @Override
    public void m_6256_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer) {
        // retract runs before super's handling and uses the state passed in rather than a fresh
        // read from the level.
        retract(pLevel, pPos, pState);
        super.m_6256_(pState, pLevel, pPos, pPlayer);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        // updatePlantState receives the incoming state, then super's state is returned.
        // MarkelLeafBlock and RockbudBlock reach this only when their survival test does not
        // remove them.
        this.updatePlantState(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }
}
