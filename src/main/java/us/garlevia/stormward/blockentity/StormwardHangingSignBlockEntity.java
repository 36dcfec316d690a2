/*
 * Gives the Stormward hanging signs a sign block entity of their own type, with fixed line values
 * 9 and 60 returned from m_245065_ and m_245123_.
 */
package us.garlevia.stormward.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StormwardHangingSignBlockEntity extends SignBlockEntity {
    private static final int MAX_TEXT_LINE_WIDTH = 60;
    private static final int TEXT_LINE_HEIGHT = 9;

    public StormwardHangingSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.HANGING_SIGN.get(), pPos, pBlockState);
    }


    /**
     * Returns the same HANGING_SIGN type passed to the constructor, so the type the entity reports
     * matches the one it was built with.
     */
    @Override
    public BlockEntityType<?> m_58903_() {
        return StormwardBlockEntities.HANGING_SIGN.get();
    }

    public int m_245065_() {
        return TEXT_LINE_HEIGHT;
    }

    public int m_245123_() {
        return MAX_TEXT_LINE_WIDTH;
    }
}
