// Stand-in for the host class net.minecraft.world.level.block.state.pattern.BlockInWorld.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final LevelReader level;
    private final BlockPos pos;
    private final boolean loadChunks;
    private BlockState state;
    private BlockEntity entity;
    private boolean cachedEntity;

    public BlockInWorld(LevelReader level, BlockPos pos, boolean loadChunks) {
        this.level = level;
        this.pos = pos.immutable();
        this.loadChunks = loadChunks;
    }

    public BlockState m_61168_() {
        if (state == null && (loadChunks || level.m_46749_(pos))) state = level.m_8055_(pos);
        return state;
    }
    public BlockState getState() { return m_61168_(); }

    public BlockEntity m_61174_() {
        if (entity == null && !cachedEntity) {
            entity = level.m_7702_(pos);
            cachedEntity = true;
        }
        return entity;
    }

    public LevelReader m_61175_() { return level; }
    public BlockPos m_61176_() { return pos; }
    public BlockPos getPos() { return m_61176_(); }

    public static Predicate<BlockInWorld> m_61169_(Predicate<BlockState> predicate) {
        return b -> b != null && predicate.test(b.m_61168_());
    }
}
