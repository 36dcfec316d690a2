// Stand-in for the host class net.minecraft.world.level.lighting.LightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class LightEngine {
    public static int m_284282_(BlockGetter level, BlockState fromState, BlockPos fromPos, BlockState toState, BlockPos toPos, Direction direction, int opacity) {
        // Ignores both states and their occlusion shapes and returns opacity unchanged, unlike the
        // game.
        return opacity;
    }
}
