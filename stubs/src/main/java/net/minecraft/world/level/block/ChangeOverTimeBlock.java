// Stand-in for the host class net.minecraft.world.level.block.ChangeOverTimeBlock.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    T m_142297_();

    default Optional<BlockState> m_142123_(BlockState state) { return Optional.empty(); }
    default float m_142377_() { return 0.05688889F; }

    /**
     * Rolls one fixed chance here; the game also weighs nearby blocks' ages.
     */
    default void m_220947_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextFloat() < m_142377_()) m_142123_(state).ifPresent(next -> level.m_46597_(pos, next));
    }
}
