/*
 * A block entity with no state or behaviour of its own. It ties the storm detector block to the
 * STORM_DETECTOR type registered in StormwardBlockEntities.
 */
package us.garlevia.stormward.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class StormDetectorBlockEntity extends BlockEntity {
    public StormDetectorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.STORM_DETECTOR.get(), pPos, pBlockState);
    }
}
