/*
 * Sensor that, on each pass, narrows the brain's MemoryModuleType.f_148204_ list to entities that
 * implement IPatroller and can join a patrol, then writes that list to PATROL_COMPANIONS.
 */
package us.garlevia.stormward.entity.brain.sensing;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.patrol.IPatroller;

public class PatrollerSensor extends Sensor<PathfinderMob> {

    public @NotNull Set<MemoryModuleType<?>> m_7163_() {
        return Set.of(MemoryModuleType.f_148204_, StormwardMemoryModules.PATROL_COMPANIONS.get());
    }

    @Override
    protected void m_5578_(@NotNull final ServerLevel pLevel, @NotNull final PathfinderMob pEntity) {
        // Filter the nearby entities down to the other patrollers that can join a patrol.
        final Brain<?> brain = pEntity.m_6274_();
        // An absent source memory becomes an empty list, so PATROL_COMPANIONS is still written,
        // empty, on that pass. Entities for which m_7306_ with pEntity is true are dropped. The
        // instanceof test runs before the cast in map, so only IPatroller instances reach the
        // cast.
        final List<IPatroller> companions = brain.m_21952_(MemoryModuleType.f_148204_)
                .orElse(ImmutableList.of()).stream()
                .filter(entity -> !entity.m_7306_(pEntity)
                        && entity instanceof IPatroller patroller && patroller.canJoinPatrol())
                .map(entity -> (IPatroller) entity)
                .toList();
        brain.m_21879_(StormwardMemoryModules.PATROL_COMPANIONS.get(), companions);
    }
}
