// Stand-in for the host class net.minecraft.world.level.LevelWriter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft);
    boolean m_7471_(BlockPos pos, boolean isMoving);
    boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft);

    default boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_6933_(pos, state, flags, 512); }
    default boolean setBlock(BlockPos pos, BlockState state, int flags) { return m_7731_(pos, state, flags); }
    default boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_46953_(pos, dropBlock, null); }
    default boolean m_46953_(BlockPos pos, boolean dropBlock, Entity entity) { return m_7740_(pos, dropBlock, entity, 512); }
    default boolean m_7967_(Entity entity) { return false; }
    default boolean addFreshEntity(Entity entity) { return m_7967_(entity); }
}
