/*
 * A paired block whose partner moves the opposite way, e.g. pushing it east moves the partner
 * west. It uses the reversed-block stormlight setting and block entity type, and pairs only with
 * the plain or sticky reversed block.
 */
package us.garlevia.stormward.block.pairedfabrial;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.pairedfabrial.ReversedBlockEntity;

public class ReversedBlock extends PairedMovementBlock<ReversedBlockEntity> {

    public ReversedBlock(boolean isSticky, BlockBehaviour.Properties properties) {
        super(isSticky, Config.REVERSED_BLOCK_STORMLIGHT, StormwardBlockEntities.REVERSED_BLOCK, properties);
    }

    /**
     * Opposite is its own inverse, which the pair-pointer update in onMoved needs.
     */
    @Override
    protected Direction getPairFacing(Direction direction) {
        return direction.m_122424_();
    }

    @Override
    public boolean canPairWith(BlockState state, BlockState neighbour) {
        return neighbour.m_60713_(StormwardBlocks.REVERSED_BLOCK.get()) || neighbour.m_60713_(StormwardBlocks.STICKY_REVERSED_BLOCK.get());
    }

    
}
