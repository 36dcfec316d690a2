// Stand-in for the host class net.minecraft.world.level.chunk.ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess implements BlockGetter, LightChunk {
    protected final ChunkPos f_187604_;
    protected final LevelHeightAccessor f_187611_;

    protected ChunkAccess(ChunkPos pos, LevelHeightAccessor heightAccessor) {
        this.f_187604_ = pos;
        this.f_187611_ = heightAccessor;
    }

    public ChunkPos m_7697_() { return f_187604_; }
    public ChunkPos getPos() { return m_7697_(); }
    public abstract BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving);

    @Override public int m_141928_() { return f_187611_.m_141928_(); }
    @Override public int m_141937_() { return f_187611_.m_141937_(); }
}
