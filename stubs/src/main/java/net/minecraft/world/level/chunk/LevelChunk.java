// Stand-in for the host class net.minecraft.world.level.chunk.LevelChunk.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LevelChunk extends ChunkAccess {
    final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos, level);
        this.level = level;
    }

    private boolean inside(BlockPos pos) { return (pos.getX() >> 4) == f_187604_.x && (pos.getZ() >> 4) == f_187604_.z; }

    public Level m_62953_() { return level; }
    public Level getLevel() { return m_62953_(); }

    /**
     * Reads through the level and gives air outside this chunk's column; the game's chunk reads
     * its own sections and masks x and z to the column.
     */
    @Override public BlockState m_8055_(BlockPos pos) { return inside(pos) ? level.m_8055_(pos) : net.minecraft.world.level.block.Block.airState(); }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return inside(pos) ? level.m_7702_(pos) : null; }

    public int m_5885_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return level.m_6924_(type, x, z) - 1; }

    @Override
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving) {
        if (!inside(pos)) return null;
        BlockState old = level.m_8055_(pos);
        return level.m_6933_(pos, state, isMoving ? 67 : 3, 512) ? old : null;
    }
}
