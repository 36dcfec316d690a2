/*
 * Draws and collides each block of an ascender column as a shifted chain or counterweight. Each
 * subclass supplies its winch and its depth below the winch. The visual state, vertical offset and
 * collision shape all come from the winch's current length.
 */
package us.garlevia.stormward.blockentity.ascender;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class AscenderEntity extends BlockEntity {
    public AscenderEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    protected abstract AscenderWinchEntity getWinchEntity();
    protected abstract int getPosition();

    public float getVerticalOffset(float partialTick) {
        return getVerticalOffset(partialTick, 1.0f);
    }
    /**
     * Java's remainder keeps the sign of the negated length, so the result lies in (-interval, 0].
     * A length of 2.3 with interval 1 gives about -0.3.
     */
    public float getVerticalOffset(float partialTick, float interval) {
        AscenderWinchEntity winchEntity = getWinchEntity();
        if (winchEntity != null && winchEntity.isMoving()) {
            // Only the fractional part of the chain length shifts the visuals
            return -winchEntity.getLength(partialTick) % interval;
        }
        return 0.0f;
    }

    /**
     * A depth is covered when it is at most the length, and only the depth within one block of the
     * end shows the counterweight. With length 3.4, depths 0 to 2 give chain, depth 3 gives
     * counterweight and depth 4 gives null.
     */
    @Nullable
    public BlockState getVisualState(float partialTick) {
        AscenderWinchEntity winchEntity = getWinchEntity();
        if (winchEntity != null) {
            float length = winchEntity.getLength(partialTick);
            int position = getPosition();
            if (length >= position) {
                return (length - 1) < position ? winchEntity.getCounterweightState() : winchEntity.getChainState();
            }
        }
        return null;
    }

    /**
     * Uses the state and offset at partialTick 0, so collision follows the whole-tick length.
     */
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        BlockState state = getVisualState(0.0f);
        if (state == null) {
            return Shapes.m_83040_();
        }
        return state.m_60812_(level, pos).m_83216_(0.0, getVerticalOffset(0.0f), 0.0);
    }
}
