// Stand-in for the host class net.minecraft.world.level.block.LiquidBlockContainer.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public interface LiquidBlockContainer {
    /**
     * In the game both methods are abstract; here they default to false.
     */
    default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) { return false; }
    default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluid) { return false; }
}
