/*
 * Adds a horizontal FACING to the Rosharan plant states. It is set from the placer on placement
 * and kept in step with rotation and mirroring. Entity contact inside the block is routed to the
 * parent's stepOnPlant. The block burns with fixed fire values like vanilla leaves.
 */
package us.garlevia.stormward.block.worldgen.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Stumpweight foliage: a Rosharan plant that faces one horizontal direction. The random offset set
 * on its properties leaves out the FACING axis.
 */
public class StumpweightLeavesBlock extends RosharanPlantBlock {
    /**
     * Holds horizontal directions only, so rotating it or taking the placer's horizontal facing
     * always gives a valid value.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public StumpweightLeavesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state starts EXTENDED and facing NORTH. Both properties must already be
        // registered through m_7926_ for m_61124_ to accept them.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The parent call has to stay so PLANT_REACTION remains part of the state; without it the
        // default state set above would fail.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(FACING);
    }

    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // Faces the placer, so the leaves show their front to whoever set them down.
        return super.m_5573_(pContext).m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotates only FACING; for example, CLOCKWISE_90 turns NORTH into EAST.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Rotates by the mirror's rotation for the current facing. That is a half turn when the
        // mirror flips the facing's axis and none otherwise, so FRONT_BACK turns EAST to WEST and
        // leaves NORTH.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        // The leaves have no collision, so walking through them stands in for stepping on them.
        this.stepOnPlant(pLevel, pPos, pState, pEntity);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Flammable for every state and side.
        return true;
    }

    /**
     * 60 here and 30 below are the burn and spread values vanilla leaves use, so these leaves
     * catch fire far more readily than the mod's logs.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }
}
