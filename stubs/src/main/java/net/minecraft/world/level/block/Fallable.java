// Stand-in for the host class net.minecraft.world.level.block.Fallable.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface Fallable {
    default void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity fallingBlock) {}
    // The mod's blocks override the production name, so the plain name passes through it.
    default void onLand(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity fallingBlock) { m_48792_(level, pos, state, replaceableState, fallingBlock); }
    default void m_142525_(Level level, BlockPos pos, FallingBlockEntity fallingBlock) {}
}
