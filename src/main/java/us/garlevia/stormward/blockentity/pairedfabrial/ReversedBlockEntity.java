/*
 * Block entity registered as REVERSED_BLOCK that adds nothing of its own; pairing and the
 * Stormlight cost on moving come from PairedMovementBlockEntity.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;

public class ReversedBlockEntity extends PairedMovementBlockEntity {

    public ReversedBlockEntity(BlockPos pos, BlockState state) {
        super(StormwardBlockEntities.REVERSED_BLOCK.get(), pos, state);
    }


}
