/*
 * Block entity registered as CONJOINED_BLOCK that adds nothing of its own; pairing and the
 * Stormlight cost on moving come from PairedMovementBlockEntity.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;

public class ConjoinedBlockEntity extends PairedMovementBlockEntity {

    public ConjoinedBlockEntity(BlockPos pos, BlockState state) {
        super(StormwardBlockEntities.CONJOINED_BLOCK.get(), pos, state);
    }

}
