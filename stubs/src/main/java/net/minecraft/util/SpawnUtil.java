// Stand-in for the host class net.minecraft.util.SpawnUtil.
package net.minecraft.util;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnUtil {
    public static <T extends Mob> Optional<T> trySpawnMob(EntityType<T> type, MobSpawnType reason, ServerLevel level, BlockPos pos, int attempts, int horizontal, int vertical, Strategy strategy) {
        BlockPos.MutableBlockPos m = pos.mutable();
        for (int i = 0; i < attempts; i++) {
            int dx = Mth.randomBetweenInclusive(level.f_46441_, -horizontal, horizontal);
            int dz = Mth.randomBetweenInclusive(level.f_46441_, -horizontal, horizontal);
            for (int dy = vertical; dy >= -vertical; dy--) {
                m.setWithOffset(pos, dx, dy, dz);
                BlockPos below = m.below();
                // This stub ignores reason and never runs the mob's spawn-rule or obstruction
                // checks, which the game applies before it adds the mob.
                if (!strategy.canSpawnOn(level, m, level.m_8055_(m), below, level.m_8055_(below))) continue;
                T mob = type.m_20615_(level);
                if (mob == null) return Optional.empty();
                mob.m_7678_(m.getX() + 0.5, m.getY(), m.getZ() + 0.5, 0.0F, 0.0F);
                if (level.m_7967_(mob)) return Optional.of(mob);
                return Optional.empty();
            }
        }
        return Optional.empty();
    }
    public static <T extends Mob> Optional<T> m_216403_(EntityType<T> type, MobSpawnType reason, ServerLevel level, BlockPos pos, int attempts, int horizontal, int vertical, Strategy strategy) {
        return trySpawnMob(type, reason, level, pos, attempts, horizontal, vertical, strategy);
    }

    @FunctionalInterface
    public interface Strategy {
        Strategy LEGACY_IRON_GOLEM = (level, pos, state, belowPos, belowState) -> state.m_60795_() && !belowState.m_60795_();
        Strategy f_216412_ = LEGACY_IRON_GOLEM;
        /**
         * This is the same air-above-non-air test as the legacy rule here, while the game tests
         * collision shapes for this strategy.
         */
        Strategy ON_TOP_OF_COLLIDER = (level, pos, state, belowPos, belowState) -> state.m_60795_() && !belowState.m_60795_();
        Strategy f_216413_ = ON_TOP_OF_COLLIDER;

        boolean canSpawnOn(ServerLevel level, BlockPos pos, BlockState state, BlockPos belowPos, BlockState belowState);
    }
}
