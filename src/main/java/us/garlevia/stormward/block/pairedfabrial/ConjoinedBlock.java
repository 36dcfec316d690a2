/*
 * A paired movement block whose Stormlight capacity comes from Config and whose block entity is
 * the conjoined one; the sticky flag is passed up unchanged.
 */
package us.garlevia.stormward.block.pairedfabrial;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.pairedfabrial.ConjoinedBlockEntity;

public class ConjoinedBlock extends PairedMovementBlock<ConjoinedBlockEntity> {

    public ConjoinedBlock(boolean pIsSticky, BlockBehaviour.Properties pProperties) {
        super(pIsSticky, Config.CONJOINED_BLOCK_STORMLIGHT, StormwardBlockEntities.CONJOINED_BLOCK, pProperties);
    }

    @Override
    public boolean canPairWith(BlockState pState, BlockState pOtherState) {
        // Ignores pState, so only the other block decides: a plain block can pair with a sticky
        // one, and a sticky one with a plain one.
        return pOtherState.m_60713_(StormwardBlocks.CONJOINED_BLOCK.get()) || pOtherState.m_60713_(StormwardBlocks.STICKY_CONJOINED_BLOCK.get());
    }

}
