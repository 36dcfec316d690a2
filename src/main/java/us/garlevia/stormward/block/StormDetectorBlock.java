/*
 * Defines a thin block that emits a redstone signal following the level's rain strength, with a
 * flag that flips the scale. On the server, the block entity ticker recomputes the signal once
 * every 20 game ticks. A qualifying player interaction flips the inverted flag and recomputes at
 * once. Both paths go through updateSignalStrength, which writes a new state only when the value
 * changes. Neighbours read the output straight from the POWER property on every side.
 */
package us.garlevia.stormward.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.StormDetectorBlockEntity;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;

public class StormDetectorBlock extends BaseEntityBlock {

    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
    public static final BooleanProperty INVERTED = BlockStateProperties.f_61441_;

    /**
     * The box covers the full footprint and is 6 sixteenths tall.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 6, 16);

    public StormDetectorBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // A new detector starts at power 0 and not inverted.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWER, 0).m_61124_(INVERTED, false));
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public boolean m_7923_(@NotNull BlockState pState) {
        return true;
    }

    @Override
    public int m_6378_(BlockState pBlockState, @NotNull BlockGetter pBlockAccess, @NotNull BlockPos pPos, @NotNull Direction pSide) {
        // The same stored power is returned for every side, so the block never recomputes anything
        // here.
        return pBlockState.m_61143_(POWER);
    }

    // Power follows the level's rain strength, scaled to 0-15 and optionally inverted
    private static void updateSignalStrength(BlockState pState, Level pLevel, BlockPos pPos) {
        // Traced: rain strength 0.5 gives 0.5 times 15 = 7.5, floored to 7; inverted it is 1 minus
        // 0.5, also 7. Full rain gives 15, or 0 when inverted.
        int i = Mth.m_14143_((pState.m_61143_(INVERTED) ? 1.0F - pLevel.f_46438_ : pLevel.f_46438_) * 15.0F);
        if (pState.m_61143_(POWER) != i) {
            // Flag 3 both updates neighbours and sends the change to clients, so redstone wiring
            // reacts; skipping equal values avoids needless updates.
            pLevel.m_7731_(pPos, pState.m_61124_(POWER, i), 3);
        }
    }

    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        if (pPlayer.m_36326_()) {
            if (pLevel.f_46443_) {
                // The client only reports success; all state changes happen on the server branch.
                return InteractionResult.SUCCESS;
            } else {
                BlockState blockstate = pState.m_61122_(INVERTED);
                // The toggled state is stored with flag 2, sent to clients only; neighbours are
                // told afterwards, by updateSignalStrength, and only if the power changes.
                pLevel.m_7731_(pPos, blockstate, 2);
                pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, blockstate));
                // The new state is passed so the signal is computed with the flipped flag against
                // the power still stored.
                updateSignalStrength(blockstate, pLevel, pPos);
                return InteractionResult.CONSUME;
            }
        } else {
            // Players failing the check fall through to the parent's default handling and the flag
            // stays unchanged.
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState pState) {
        // Model rendering is requested explicitly because BaseEntityBlock otherwise renders
        // nothing.
        return RenderShape.MODEL;
    }

    @Override
    public boolean m_7899_(@NotNull BlockState pState) {
        return true;
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new StormDetectorBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        // No ticker is given on the client or when the dimension-type condition is false, and then
        // the power is only updated by player toggles.
        return !pLevel.f_46443_ && pLevel.m_6042_().f_223549_()
                ? m_152132_(pBlockEntityType, StormwardBlockEntities.STORM_DETECTOR.get(), (level, pos, state, blockEntity) -> StormDetectorBlock.tickEntity(level, pos, state, blockEntity))
                : null;
    }

    private static void tickEntity(Level pLevel, BlockPos pPos, BlockState pState, StormDetectorBlockEntity pBlockEntity) {
        // Game time modulo 20 means one recompute per second at the normal 20 ticks per second,
        // not on every tick.
        if (pLevel.m_46467_() % 20L == 0L) {
            updateSignalStrength(pState, pLevel, pPos);
        }

    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(POWER, INVERTED);
    }
}
