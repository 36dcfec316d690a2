/*
 * Two-cell plant on DoublePlantBlock whose halves each carry PLANT_REACTION but act as one.
 * Retract and extend on the upper half also reach the lower half, and entity contact on the lower
 * half is forwarded up. m_6402_ fills the upper cell itself after placement. When RETRACTED, the
 * lower half shrinks to the bush box and the upper half uses Shapes.m_83040_().
 */
package us.garlevia.stormward.block.worldgen.plant;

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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class RosharanDoublePlantBlock extends DoublePlantBlock implements IRosharanPlant {
    public RosharanDoublePlantBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // f_52858_ defaults to LOWER alongside EXTENDED, so a fresh default state is a lower half.
        this.m_49959_((this.f_49792_.m_61090_()).m_61124_(PLANT_REACTION, PlantReaction.EXTENDED).m_61124_(f_52858_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(PLANT_REACTION);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // DoublePlantBlock's placement state is computed first and then passed through
        // getStateForPlantPlacement.
        return this.getStateForPlantPlacement(pContext, super.m_5573_(pContext));
    }

    @Override
    public void m_6402_(Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull LivingEntity pPlacer, @NotNull ItemStack pStack) {
        BlockPos blockpos = pPos.m_7494_();
        // The upper half starts from the default state with f_52858_ set to UPPER. It passes
        // through m_182453_ and the level-based getStateForPlantPlacement, then is written one
        // cell up with flag 3. super is not called, so this is the only write of the upper cell
        // here.
        pLevel.m_7731_(blockpos, this.getStateForPlantPlacement(pLevel, blockpos, m_182453_(pLevel, blockpos, m_49966_().m_61124_(f_52858_, DoubleBlockHalf.UPPER))), 3);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        if (pState.m_61143_(PLANT_REACTION) == PlantReaction.RETRACTED) {
            // A retracted lower half keeps the bush's 12x13x12 box and the upper half returns
            // Shapes.m_83040_(). Every other reaction value uses DoublePlantBlock's shape.
            return pState.m_61143_(f_52858_) == DoubleBlockHalf.UPPER ? Shapes.m_83040_() : RosharanBushBlock.SHAPE;
        }
        return super.m_5940_(pState, pLevel, pPos, pContext);
    }

    @Override
    public void retract(Level pLevel, BlockPos pPos, BlockState pState) {
        // The interface default handles this cell first, and only an upper half then forwards to
        // the cell below. That call arrives with a LOWER state, so it stops there. Starting from a
        // lower half leaves the upper half untouched.
        IRosharanPlant.super.retract(pLevel, pPos, pState);
        if (pState.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockPos belowPos = pPos.m_7495_();
            BlockState belowState = pLevel.m_8055_(belowPos);
            // The instanceof check skips the forward when the cell below holds some other kind of
            // block.
            if (belowState.m_60734_() instanceof IRosharanPlant below)
                below.retract(pLevel, belowPos, belowState);
        }
    }

    @Override
    public void extend(Level pLevel, BlockPos pPos, BlockState pState) {
        // Mirrors retract: this cell goes through the interface default, then an upper half
        // extends the lower half once.
        IRosharanPlant.super.extend(pLevel, pPos, pState);
        if (pState.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockPos belowPos = pPos.m_7495_();
            BlockState belowState = pLevel.m_8055_(belowPos);
            if (belowState.m_60734_() instanceof IRosharanPlant below)
                below.extend(pLevel, belowPos, belowState);
        }
    }

    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        tickPlant(pLevel, pPos, pState);
    }

    @Override
    public boolean m_6724_(BlockState pState) {
        // Only UPPER returns true, matching the upper half being the one that forwards to the
        // lower half.
        return pState.m_61143_(f_52858_) == DoubleBlockHalf.UPPER;
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        randomTickPlant(pLevel, pPos, pState);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        BlockState state = super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);

        // updatePlantState runs only on a result from super that still has PLANT_REACTION. It
        // receives super's result, whereas the bush passes the incoming state.
        if (state.m_61138_(PLANT_REACTION))
            this.updatePlantState(state, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);

        return state;
    }

    @Override
    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        // the upper half carries the reaction for both halves
        if (pState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) {
            BlockPos abovePos = pPos.m_7494_();
            BlockState aboveState = pLevel.m_8055_(abovePos);
            // If the block above is not this type, contact with the lower half does nothing.
            if (aboveState.m_60734_() instanceof RosharanDoublePlantBlock plant)
                plant.stepOnPlant(pLevel, abovePos, aboveState, pEntity);
        } else {
            stepOnPlant(pLevel, pPos, pState, pEntity);
        }
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return StormwardPlantTypes.ROSHARAN;
    }

    @Override
    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // Same tag rule as RosharanBushBlock: ground passes only when tagged
        // CAN_SUPPORT_ROSHARAN_PLANT.
        return pState.m_204336_(StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT);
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
