/*
 * Defines a two-block-tall plant on DoublePlantBlock that adds PLANT_REACTION to both halves and
 * uses the upper half as the control point. Placement builds the lower half through
 * getStateForPlantPlacement, and m_6402_ then writes a matching upper half above it. retract and
 * extend called on the upper half repeat on the lower half. Entity contact with the lower half is
 * forwarded to the upper half, and only upper-half states return true from m_6724_. m_6266_
 * accepts only the CAN_SUPPORT_ROSHARAN_PLANT tag.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class RosharanDoublePlantBlock extends DoublePlantBlock implements IRosharanPlant {
    public RosharanDoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is EXTENDED and LOWER, so the bare default state always describes a bottom
        // half.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED).m_61124_(
                f_52858_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(PLANT_REACTION);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Starts from DoublePlantBlock's own placement state, so its half and any checks it makes
        // come first. getStateForPlantPlacement then sets the reaction.
        return getStateForPlantPlacement(context, super.m_5573_(context));
    }

    @Override
    public void m_6402_(
            Level level, BlockPos pos, @NotNull BlockState state, @NotNull LivingEntity placer,
            @NotNull ItemStack stack) {
        // The upper half starts as the default state switched to UPPER, then passes through
        // m_182453_ and getStateForPlantPlacement at the upper position. This way both halves get
        // their reaction from the same helper.
        BlockPos blockpos = pos.m_7494_();
        level.m_7731_(blockpos, getStateForPlantPlacement(level, blockpos,
                m_182453_(level, blockpos, this.m_49966_().m_61124_(f_52858_, DoubleBlockHalf.UPPER))),
                3);
    }

    // The upper half passes the reaction on to the lower half.
    @Override
    public void retract(Level level, BlockPos pos, BlockState state) {
        // Each half first applies the shared IRosharanPlant retract to itself. Only an upper half
        // then reaches down, and the cast requires the block below to implement IRosharanPlant, or
        // it throws ClassCastException. A call made on the lower half never propagates upward.
        IRosharanPlant.super.retract(level, pos, state);
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockPos belowPos = pos.m_7495_();
            BlockState belowState = level.m_8055_(belowPos);
            ((IRosharanPlant) belowState.m_60734_()).retract(level, belowPos, belowState);
        }
    }

    @Override
    public void extend(Level level, BlockPos pos, BlockState state) {
        // Mirrors retract: a call on the upper half also reaches the lower half, while a call on
        // the lower half stays on that half.
        IRosharanPlant.super.extend(level, pos, state);
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockPos belowPos = pos.m_7495_();
            BlockState belowState = level.m_8055_(belowPos);
            ((IRosharanPlant) belowState.m_60734_()).extend(level, belowPos, belowState);
        }
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos,
                     @NotNull RandomSource random) {
        tickPlant(level, pos, state);
    }

    /**
     * True only for the UPPER half; every lower-half state returns false.
     */
    @Override
    public boolean m_6724_(BlockState state) { return state.m_61143_(f_52858_) == DoubleBlockHalf.UPPER; }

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
        // updatePlantShape can only act through level, because the returned state comes from
        // DoublePlantBlock's m_7417_.
        updatePlantShape(state, direction, neighborState, level, pos, neighborPos);
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    // Entities touching the lower half trigger the plant through its upper half.
    @Override
    public void m_7892_(
            @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Entity entity) {
        // A lower half forwards the contact with the upper block's own position and state, so
        // stepOnPlant runs on the upper half. The instanceof check drops the contact when the
        // block above is not a RosharanDoublePlantBlock.
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) {
            BlockPos abovePos = pos.m_7494_();
            BlockState aboveState = level.m_8055_(abovePos);
            if (aboveState.m_60734_() instanceof RosharanDoublePlantBlock plant) {
                plant.stepOnPlant(level, abovePos, aboveState, entity);
            }
        } else {
            stepOnPlant(level, pos, state, entity);
        }
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return IRosharanPlant.TYPE;
    }

    @Override
    protected boolean m_6266_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos) {
        // Tests the candidate ground state passed in against the same tag as RosharanBushBlock.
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
