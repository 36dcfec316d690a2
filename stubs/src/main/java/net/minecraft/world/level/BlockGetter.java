// Stand-in for the host class net.minecraft.world.level.BlockGetter.
package net.minecraft.world.level;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter extends LevelHeightAccessor {
    BlockEntity m_7702_(BlockPos pos);
    BlockState m_8055_(BlockPos pos);
    FluidState m_6425_(BlockPos pos);

    default BlockState getBlockState(BlockPos pos) { return m_8055_(pos); }
    default BlockEntity getBlockEntity(BlockPos pos) { return m_7702_(pos); }
    default FluidState getFluidState(BlockPos pos) { return m_6425_(pos); }

    @SuppressWarnings("unchecked")
    default <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) {
        BlockEntity be = m_7702_(pos);
        return be != null && be.m_58903_() == type ? Optional.of((T) be) : Optional.empty();
    }

    /**
     * Always 0, where Minecraft returns the light emission of the block state there.
     */
    default int m_7146_(BlockPos pos) { return 0; }

    default double getBlockFloorHeight(BlockPos pos) {
        VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
        if (shape.m_83281_()) {
            BlockPos below = pos.below();
            double h = m_8055_(below).m_60812_(this, below).m_83297_(net.minecraft.core.Direction.Axis.Y);
            return h >= 1.0 ? h - 1.0 : Double.NEGATIVE_INFINITY;
        }
        return shape.m_83297_(net.minecraft.core.Direction.Axis.Y);
    }
    default double m_45573_(BlockPos pos) { return getBlockFloorHeight(pos); }
    default int m_7469_() { return 15; }
    /**
     * Always null, where Minecraft ray traces and returns a hit or miss.
     */
    default BlockHitResult m_45547_(ClipContext context) { return null; }
    default BlockHitResult clip(ClipContext context) { return m_45547_(context); }

    static <T, C> T traverseBlocks(Vec3 from, Vec3 to, C context, BiFunction<C, BlockPos, T> tester, Function<C, T> onFail) {
        // Only onFail runs; Minecraft first tests each block along the segment.
        return onFail.apply(context);
    }
    static <T, C> T m_151361_(Vec3 from, Vec3 to, C context, BiFunction<C, BlockPos, T> tester, Function<C, T> onFail) {
        return traverseBlocks(from, to, context, tester, onFail);
    }
}
