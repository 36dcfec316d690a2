/*
 * A two-block Shadesmar plant that can grow in any of six directions: FACING points from the lower
 * half, which rests against its support, toward the upper half. Placement takes FACING from the
 * clicked face, and the upper half is written once the placer finishes. Shape updates, survival
 * checks and breaking find the partner half by stepping along or against FACING rather than
 * straight up. Losing either half removes the other, and only tagged Shadesmar supports are
 * accepted.
 */
package us.garlevia.stormward.block.worldgen.plant;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class ShadesmarDoubleFractalBlock extends DoublePlantBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public ShadesmarDoubleFractalBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Both halves start as LOWER facing UP, like an ordinary upright double plant, until
        // placement overrides FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52858_, DoubleBlockHalf.LOWER).m_61124_(FACING, Direction.UP));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The parent is not called here; the half property is declared next to FACING so the state
        // holds exactly these two.
        pBuilder.m_61104_(FACING, f_52858_);
    }

    // The lower half sits against its support; the upper half extends in the facing direction
    public @NotNull BlockState m_7417_(BlockState pState, Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        DoubleBlockHalf half = pState.m_61143_(f_52858_);
        Direction facing = pState.m_61143_(FACING);
        // The equality on the half picks the partner's side: a LOWER half facing EAST watches its
        // east neighbour, and an UPPER half watches its west one. If that neighbour is no longer
        // this block, or is the same half, this half becomes air. For example, an UPPER half
        // facing NORTH whose south neighbour is mined turns to air.
        if (pFacing.m_122434_() == facing.m_122434_() && half == DoubleBlockHalf.LOWER == (pFacing == facing) && (!pFacingState.m_60713_(this) || pFacingState.m_61143_(f_52858_) == half)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            // Otherwise only the LOWER half rechecks survival, and only when the changed neighbour
            // is the support behind it.
            return half == DoubleBlockHalf.LOWER && pFacing == facing.m_122424_() && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : pState;
        }
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        Direction direction = pContext.m_43719_();
        // Placement is refused if the upper half would leave the world, either facing UP on the
        // top build row or facing DOWN at the bottom; sideways directions never hit this limit.
        if ((direction != Direction.UP || !(blockpos.m_123342_() >= level.m_151558_() - 1)) && (direction != Direction.DOWN || !(blockpos.m_123342_() <= level.m_141937_()))) {
            // The cell one step along the clicked face must be replaceable, because m_6402_ writes
            // the upper half there.
            boolean canPlace = level.m_8055_(blockpos.m_121945_(direction)).m_60629_(pContext);
            return canPlace ? this.m_49966_().m_61124_(FACING, direction) : null;
        } else {
            return null;
        }
    }

    public void m_6402_(Level pLevel, BlockPos pPos, @NotNull BlockState pState, @NotNull LivingEntity pPlacer, @NotNull ItemStack pStack) {
        Direction direction = pState.m_61143_(FACING);
        BlockPos otherPos = pPos.m_121945_(direction);
        // The upper half copies this half's FACING so both point the same way, and flag 3 notifies
        // neighbours and updates clients.
        pLevel.m_7731_(otherPos, m_182453_(pLevel, otherPos, this.m_49966_().m_61124_(f_52858_, DoubleBlockHalf.UPPER).m_61124_(FACING, direction)), 3);
    }

    public boolean m_7898_(BlockState pState, @NotNull LevelReader pLevel, @NotNull BlockPos pPos) {
        // For either half, the support or the partner sits one step against FACING.
        BlockPos otherPos = pPos.m_121945_(pState.m_61143_(FACING).m_122424_());
        if (pState.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) {
            // A LOWER half needs only a tagged Shadesmar support behind it.
            return this.m_6266_(pLevel.m_8055_(otherPos), pLevel, otherPos);
        }
        BlockState otherState = pLevel.m_8055_(otherPos);
        // A state belonging to another block falls back to the parent's upright-only rule.
        if (pState.m_60734_() != this) {
            return super.m_7898_(pState, pLevel, pPos);
        }
        // An UPPER half survives only while a LOWER half of this block sits behind it.
        return otherState.m_60713_(this) && otherState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
    }

    public void m_5707_(Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Player pPlayer) {
        // On the server, creative mode clears the lower half through m_52903_ with no drops;
        // otherwise the clicked half's drops are spawned here with the player's held item.
        if (!pLevel.f_46443_) {
            if (pPlayer.m_7500_()) {
                m_52903_(pLevel, pPos, pState, pPlayer);
            } else {
                m_49881_(pState, pLevel, pPos, null, pPlayer, pPlayer.m_21205_());
            }
        }
        super.m_5707_(pLevel, pPos, pState, pPlayer);
    }

    public void m_6240_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable BlockEntity pTe, @NotNull ItemStack pStack) {
        // Air is passed to the parent so the drops already spawned in m_5707_ are not spawned a
        // second time.
        super.m_6240_(pLevel, pPlayer, pPos, Blocks.f_50016_.m_49966_(), pTe, pStack);
    }

    protected static void m_52903_(@NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pState, @NotNull Player pPlayer) {
        DoubleBlockHalf half = pState.m_61143_(f_52858_);
        // Only the UPPER half needs this, because a removed LOWER half already takes the upper one
        // with it through the shape update.
        if (half == DoubleBlockHalf.UPPER) {
            BlockPos otherPos = pPos.m_121945_(pState.m_61143_(FACING).m_122424_());
            BlockState otherState = pLevel.m_8055_(otherPos);
            if (otherState.m_60713_(pState.m_60734_()) && otherState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) {
                // A waterlogged lower half leaves water instead of air; flag 35 updates clients
                // and suppresses drops, and event 2001 plays the break particles and sound for the
                // old state.
                BlockState blockState1 = otherState.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
                pLevel.m_7731_(otherPos, blockState1, 35);
                pLevel.m_5898_(pPlayer, 2001, otherPos, Block.m_49956_(otherState));
            }
        }
    }

    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is applied as the rotation that the mirror gives for the current FACING.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return StormwardPlantTypes.SHADESMAR;
    }

    protected boolean m_6266_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        return pState.m_204336_(StormwardBlockTags.CAN_SUPPORT_SHADESMAR_PLANT);
    }
}
