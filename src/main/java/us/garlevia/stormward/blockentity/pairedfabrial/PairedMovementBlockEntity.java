/*
 * Adds one operation to the pairing behaviour of PairedBlockEntity: a fixed Stormlight charge that
 * callers apply, switched on or off by a game rule.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.command.StormwardGameRules;

/** A {@link PairedBlockEntity} that spends Stormlight when its block is moved. */
public class PairedMovementBlockEntity extends PairedBlockEntity {

    private static final int MOVE_COST = 1;

    public PairedMovementBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Extracts MOVE_COST through the STORMLIGHT capability, with false as the second argument,
     * only when f_58857_ is set and RULE_BLOCKS_CONSUME_STORMLIGHT is on. Without the capability
     * nothing happens.
     */
    public void applyMoveCost() {
        if (f_58857_ != null && f_58857_.m_46469_()
                .m_46207_(StormwardGameRules.RULE_BLOCKS_CONSUME_STORMLIGHT)) {
            getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(
                    s -> s.extractStormlight(MOVE_COST, false));
        }
    }
}
