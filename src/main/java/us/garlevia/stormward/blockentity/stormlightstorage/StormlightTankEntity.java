/*
 * A Stormlight tank: a transfer block entity with its own registered type and no behaviour beyond
 * StormlightTransferBlockEntity.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;

public class StormlightTankEntity extends StormlightTransferBlockEntity {

    public StormlightTankEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.STORMLIGHT_TANK.get(), pPos, pBlockState);
    }
}
