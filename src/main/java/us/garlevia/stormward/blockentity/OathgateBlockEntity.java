/*
 * Block entity for the oathgate, whose stormlight storage takes its capacity from the
 * OathgateBlock and decays on a fixed interval. After each update it mirrors its stormlight into
 * the oathgate entity at the same position in the destination level. The partner is refreshed only
 * when that copy flips its dun state.
 */
package us.garlevia.stormward.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.block.OathgateBlock;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTransferBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

public class OathgateBlockEntity extends StormlightTransferBlockEntity {

    public OathgateBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.OATHGATE.get(), pPos, pBlockState);
    }

    @Override
    protected IStormlightStorage initStormlightStorage(BlockState pBlockState) {
        // The cast assumes the state belongs to an OathgateBlock, so any other block state would
        // throw ClassCastException here.
        OathgateBlock oathgateBlock = (OathgateBlock) pBlockState.m_60734_();
        return new StormlightStorage(oathgateBlock.getMaxStormlight()) {
            @Override
            protected int getDecayInterval(Level level) {
                // The decay interval is the same for every level, whatever Level is passed in.
                return 600;
            }
        };
    }

    @Override
    public void sendUpdate(Level pLevel, BlockPos pPos, BlockState pState) {
        super.sendUpdate(pLevel, pPos, pState);
        // Mirroring runs only on the server side, since the destination level is a ServerLevel.
        if (f_58857_ instanceof ServerLevel serverLevel) {
            ServerLevel destination = OathgateBlock.getDestination(serverLevel);
            // The partner is looked up at this entity's own BlockPos in the destination level, so
            // paired gates must sit at matching coordinates.
            if (destination.m_7702_(m_58899_()) instanceof OathgateBlockEntity oathgateEntity) {
                oathgateEntity.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(storage -> {
                    IStormlightStorage stormlightStorage = (IStormlightStorage) storage;
                    // Copying happens only when the amounts differ, so an update where the partner
                    // already matches changes nothing.
                    if (stormlightStorage.getStormlight() != StormlightStorageHelper.getStormlight(this)) {
                        boolean dun = stormlightStorage.isDun();
                        stormlightStorage.copy(this);
                        // The partner's dun flag is recorded before the copy, and that entity gets
                        // its own sendUpdate only when the copy flips the flag.
                        if (dun != stormlightStorage.isDun())
                            oathgateEntity.sendUpdate();
                    }
                });
            }
        }
    }

}
