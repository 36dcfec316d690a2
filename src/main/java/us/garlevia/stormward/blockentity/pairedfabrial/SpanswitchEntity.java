/*
 * Paired block entity registered as SPANSWITCH; once a pair link is made, it has the spanswitch
 * block recompute strength for itself and its partner.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;

public class SpanswitchEntity extends PairedBlockEntity {

    public SpanswitchEntity(BlockPos pos, BlockState state) {
        super(StormwardBlockEntities.SPANSWITCH.get(), pos, state);
    }

    @Override
    protected void connectToPair(BlockPos pos, BlockState state, BlockPos otherPos,
            BlockState otherState) {
        super.connectToPair(pos, state, otherPos, otherState);
        // Skips the update when super made no link, since super does nothing if m_58904_() is
        // null.
        if (hasPair() && m_58904_() != null) {
            StormwardBlocks.SPANSWITCH.get().updateStrengthForBlockAndPair(
                    m_58904_(), pos, state);
        }
    }
}
