/*
 * Stands in the world for one block of a moving ascender column. It keeps the winch that owns it
 * and its depth below that winch, which the shared base code uses for drawing and collision.
 */
package us.garlevia.stormward.blockentity.ascender;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;

public class MovingAscenderEntity extends AscenderEntity {
    private final AscenderWinchEntity winch;
    private final int position;

    /**
     * Without a winch, no visual state and no offset are produced.
     */
    public MovingAscenderEntity(BlockPos pos, BlockState blockState) {
        this(pos, blockState, null, 0);
    }

    public MovingAscenderEntity(BlockPos pos, BlockState blockState, AscenderWinchEntity winch, int position) {
        super(StormwardBlockEntities.MOVING_ASCENDER.get(), pos, blockState);
        this.winch = winch;
        this.position = position;
    }

    @Override
    protected AscenderWinchEntity getWinchEntity() {
        return winch;
    }

    @Override
    protected int getPosition() {
        return position;
    }
}
