// Stand-in for the host class net.minecraft.world.level.SignalGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public interface SignalGetter extends BlockGetter {
    default int m_277075_(BlockPos pos, Direction direction) { return m_8055_(pos).m_60775_(this, pos, direction); }
    default int m_277185_(BlockPos pos, Direction direction) {
        BlockState state = m_8055_(pos);
        int signal = state.m_60746_(this, pos, direction);
        // The game takes the strongest direct signal from all six neighbours, not this block's
        // own.
        return state.shouldCheckWeakPower(this, pos, direction) ? Math.max(signal, m_277075_(pos, direction)) : signal;
    }
    default boolean m_276987_(BlockPos pos, Direction direction) { return m_277185_(pos, direction) > 0; }
}
