/*
 * Gives the Stormward standing and wall signs their own sign block entity. The constructor and
 * m_58903_ both use the SIGN type, which keeps the two in step.
 */
package us.garlevia.stormward.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StormwardSignBlockEntity extends SignBlockEntity {
    public StormwardSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.SIGN.get(), pPos, pBlockState);
    }

    public BlockEntityType<?> m_58903_() {
        return StormwardBlockEntities.SIGN.get();
    }


}
