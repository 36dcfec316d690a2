// Stand-in for the host class net.minecraft.world.level.block.BonemealableBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    default boolean m_7370_(LevelReader level, BlockPos pos, BlockState state) { return m_7370_(level, pos, state, level.m_5776_()); }
    // Each block overrides one of the two forms; the other answers through it.
    default boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return m_7370_(level, pos, state); }
    default boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    default void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {}
}
