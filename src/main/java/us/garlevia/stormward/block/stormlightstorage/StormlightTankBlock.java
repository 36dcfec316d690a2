/*
 * A stormlight transfer block with a fixed capacity of 100 and the default shape; its only state
 * property is DUN, which is set by default.
 */
package us.garlevia.stormward.block.stormlightstorage;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTankEntity;

public class StormlightTankBlock extends StormlightTransferBlock<StormlightTankEntity> {

    public StormlightTankBlock(BlockBehaviour.Properties pProperties) {
        // Fixed mode: the capacity is the literal 100, with no config value or supplier behind it.
        super(100, StormwardBlockEntities.STORMLIGHT_TANK, pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(StormlightTransferBlock.DUN, true)
        );
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(StormlightTankBlock.DUN);
    }
}
