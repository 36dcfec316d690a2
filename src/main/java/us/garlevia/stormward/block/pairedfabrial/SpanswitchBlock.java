/*
 * Relays a redstone-style signal between two paired blocks. Each block reads the strongest input
 * from its four horizontal neighbours, and both members of a pair then store the larger of their
 * two inputs in POWER. Recalculation runs only on the server, triggered by placement, neighbour
 * changes and removal of one member, and each change of POWER notifies neighbours. The stored
 * power is emitted only while DUN is false, and each switch between zero and non-zero power draws
 * stormlight from the block entity.
 */
package us.garlevia.stormward.block.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.pairedfabrial.SpanswitchEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;

public class SpanswitchBlock extends PairedBlock<SpanswitchEntity> {
    /**
     * Union of three boxes in sixteenths of a block: a full-width base two pixels high, a narrower
     * step above it, and a thin post up to height eight.
     */
    protected static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(0, 0, 0, 16, 2, 16),
            Block.m_49796_(4, 2, 4, 12, 4, 12),
            Block.m_49796_(6, 4, 6, 10, 8, 10)
    );

    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
    /**
     * Stormlight drawn per on/off transition; moving between two non-zero strengths costs nothing.
     */
    private static final int CHANGE_STRENGTH_COST = 1;

    public SpanswitchBlock(BlockBehaviour.Properties pProperties) {
        super(Config.SPANSWITCH_STORMLIGHT, StormwardBlockEntities.SPANSWITCH, pProperties);
        // New blocks start with DUN set and no power, so they emit nothing until DUN is cleared.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(DUN, true)
                .m_61124_(POWER, 0)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(DUN, POWER);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    // Both blocks of a pair take the stronger of their two input signals.
    public void updateStrengthForBlockAndPair(Level pLevel, BlockPos pPos, BlockState pState) {
        int strength = calculateStrength(pLevel, pPos);
        // Stays 0 when there is no pair or the pair position holds another block, so the result
        // falls back to this block's own input.
        int pairStrength = 0;
        if (pLevel.m_7702_(pPos) instanceof SpanswitchEntity spanswitchEntity && spanswitchEntity.hasPair()) {
            BlockPos pairPos = spanswitchEntity.getPair();
            BlockState pairState = pLevel.m_8055_(pairPos);
            // Example: own input 5, pair input 12; the pair is set to 12 here and this block to 12
            // below. A pair position holding another block is left untouched.
            if (pairState.m_60713_(StormwardBlocks.SPANSWITCH.get())) {
                pairStrength = calculateStrength(pLevel, pairPos);
                updateStrengthForBlock(pLevel, pairPos, pairState, Math.max(strength, pairStrength));
            }
        }
        // Runs after the pair update with the same maximum, so both blocks end on equal power.
        updateStrengthForBlock(pLevel, pPos, pState, Math.max(strength, pairStrength));
    }

    /**
     * Uses only this block's own input and ignores the pair; removal of one member calls it so the
     * survivor drops back to its own neighbours.
     */
    public void updateStrengthForBlock(Level pLevel, BlockPos pPos, BlockState pState) {
        updateStrengthForBlock(pLevel, pPos, pState, calculateStrength(pLevel, pPos));
    }
    public void updateStrengthForBlock(Level pLevel, BlockPos pPos, BlockState pState, int pStrength) {
        int prevStrength = pState.m_61143_(POWER);
        // An unchanged strength does nothing, not even a neighbour update, which stops the two
        // blocks from re-triggering each other forever.
        if (prevStrength != pStrength) {
            // The passed state must still be the one in the level; if it is stale the block is not
            // rewritten, but neighbours are still notified.
            if (pLevel.m_8055_(pPos) == pState) {
                // Flag 2 sends the change to clients without updating neighbours, which is done
                // explicitly below.
                pLevel.m_7731_(pPos, pState.m_61124_(POWER, pStrength), 2);
                // Switching the signal on or off costs stormlight.
                if ((prevStrength<=0 || pStrength<=0) && pLevel.m_7702_(pPos) instanceof SpanswitchEntity spanswitchEntity) {
                    // Example: 0 to 7 or 7 to 0 extracts one unit, while 7 to 12 extracts nothing;
                    // the extraction is real, not simulated, and the entity then sends its update.
                    spanswitchEntity.getCapability(StormwardCapabilities.STORMLIGHT)
                            .ifPresent(stormlight -> stormlight.extractStormlight(CHANGE_STRENGTH_COST, false));
                    spanswitchEntity.sendUpdate();
                }
            }
            // Lets wires and devices around this position react to the new power.
            pLevel.m_46672_(pPos, this);
        }
    }

    /**
     * Example: redstone wire at 10 beside the block gives 9; a lever giving 15 ends the scan at
     * once with 15.
     */
    private int calculateStrength(Level pLevel, BlockPos pPos) {
        int signal = 0;

        // Only the four horizontal sides count; blocks above and below give no input.
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos relativePos = pPos.m_121945_(direction);
            int wireSignal = this.getWireSignal(pLevel.m_8055_(relativePos));
            if (wireSignal > 0) {
                // Wire and other spanswitches lose one level on entry, so a chain of them fades by
                // one per step as wire does.
                signal = Math.max(signal, wireSignal-1);
            } else {
                // Any other neighbour, or wire at zero, gives its plain signal toward this block.
                signal = Math.max(signal, pLevel.m_277185_(relativePos, direction));
            }

            // 15 is the top of the POWER range, so the remaining sides cannot raise it.
            if (signal >= 15) {
                return 15;
            }
        }

        return signal;
    }

    private int getWireSignal(BlockState pState) {
        // This block and redstone wire both keep their level in the same POWER property; any other
        // block counts as 0.
        return pState.m_60713_(this) || pState.m_60713_(Blocks.f_50088_) ? pState.m_61143_(POWER) : 0;
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pIsMoving) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pIsMoving);
        // Only a newly placed spanswitch is evaluated, not a state change of an existing one, and
        // never on the client.
        if (!pOldState.m_60713_(pState.m_60734_()) && !pLevel.f_46443_) {
            updateStrengthForBlockAndPair(pLevel, pPos, pState);
        }
    }

    @Override
    public void m_6810_(BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Skipped for piston moves and for state-only changes of this block.
        if (!pIsMoving && !pState.m_60713_(pNewState.m_60734_()) && !pLevel.f_46443_){
            // Runs before the super call, while the block entity still exists to name the pair.
            if (pLevel.m_7702_(pPos) instanceof SpanswitchEntity spanswitchEntity && spanswitchEntity.hasPair()) {
                BlockPos pairPos = spanswitchEntity.getPair();
                // The surviving pair recalculates from its own input only, so it no longer holds
                // power that came from the removed block.
                updateStrengthForBlock(pLevel, pairPos, pLevel.m_8055_(pairPos));
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public void m_6861_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Block pBlock, @NotNull BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.f_46443_) {
            // Unsupported blocks drop their items and are removed instead of updating.
            if (pState.m_60710_(pLevel, pPos)){
                updateStrengthForBlockAndPair(pLevel, pPos, pState);
            }
            else{
                m_49950_(pState, pLevel, pPos);
                pLevel.m_7471_(pPos, false);
            }
        }
    }

    public boolean m_7898_(@NotNull BlockState pState, @NotNull LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        return canSurviveOn(pLevel, blockpos, pLevel.m_8055_(blockpos));
    }

    /**
     * Needs the block below to offer a rigid top face.
     */
    protected boolean canSurviveOn(LevelReader pLevel, BlockPos pPos, BlockState pState) {
        return pState.m_60659_(pLevel, pPos, Direction.UP, SupportType.RIGID);
    }

    /**
     * Strong power equals the ordinary signal computed below.
     */
    public int m_6376_(@NotNull BlockState pBlockState, @NotNull BlockGetter pBlockAccess, @NotNull BlockPos pPos, @NotNull Direction pSide) {
        return pBlockState.m_60746_(pBlockAccess, pPos, pSide);
    }

    /**
     * Emits the stored POWER on every side, but nothing while DUN is true.
     */
    public int m_6378_(@NotNull BlockState pBlockState, @NotNull BlockGetter pBlockAccess, @NotNull BlockPos pPos, @NotNull Direction pSide) {
        return pBlockState.m_61143_(DUN) ? 0 : pBlockState.m_61143_(POWER);
    }

    @Override
    public boolean m_7899_(@NotNull BlockState pState) {
        return true;
    }

    /**
     * The block does not pass power received from neighbours on to other blocks, as a solid block
     * would.
     */
    @Override
    public boolean shouldCheckWeakPower(BlockState state, SignalGetter level, BlockPos pos, Direction side) {
        return false;
    }

    /**
     * Mobs never path through this block.
     */
    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        return false;
    }
}
