// Stand-in for the host class net.minecraft.world.level.block.FallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
    public FallingBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) {
        level.m_186460_(pos, this, m_7198_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, m_7198_());
        return super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // With nothing under it (within the world), the block starts to fall.
        if (m_53241_(level.m_8055_(pos.m_7495_())) && pos.getY() >= level.m_141937_()) {
            // Skips the game's follow-up call that lets subclasses adjust the falling entity.
            FallingBlockEntity.fall(level, pos, state);
        }
    }

    protected int m_7198_() { return 2; }

    public static boolean m_53241_(BlockState state) { return state.m_60795_() || state.m_247087_(); }
}
