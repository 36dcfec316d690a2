// Stand-in for the host class net.minecraft.world.level.NaturalSpawner.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class NaturalSpawner {
    private NaturalSpawner() {}

    public static boolean m_47056_(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) {
        if (state.m_60838_(level, pos)) return false;
        if (state.m_60803_()) return false;
        return fluid.m_76178_();
    }
    public static boolean isValidEmptySpawnBlock(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) { return m_47056_(level, pos, state, fluid, type); }

    public static boolean m_47051_(SpawnPlacements.Type placement, LevelReader level, BlockPos pos, EntityType<?> type) {
        if (placement == SpawnPlacements.Type.NO_RESTRICTIONS) return true;
        if (type == null) return false;
        BlockState state = level.m_8055_(pos);
        FluidState fluid = level.m_6425_(pos);
        BlockPos above = pos.above();
        BlockPos below = pos.below();
        switch (placement) {
            case IN_WATER:
                return fluid.m_192917_(net.minecraft.world.level.material.Fluids.f_76193_) && !level.m_8055_(above).m_60838_(level, above);
            case IN_LAVA:
                return fluid.m_192917_(net.minecraft.world.level.material.Fluids.f_76195_);
            default:
                BlockState belowState = level.m_8055_(below);
                if (!belowState.m_60643_(level, below, type)) return false;
                return m_47056_(level, pos, state, fluid, type) && m_47056_(level, above, level.m_8055_(above), level.m_6425_(above), type);
        }
    }
    public static boolean isSpawnPositionOk(SpawnPlacements.Type placement, LevelReader level, BlockPos pos, EntityType<?> type) { return m_47051_(placement, level, pos, type); }
}
