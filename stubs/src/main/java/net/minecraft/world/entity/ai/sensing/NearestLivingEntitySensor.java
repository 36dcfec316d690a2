// Stand-in for the host class net.minecraft.world.entity.ai.sensing.NearestLivingEntitySensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;

/** Remembers the living entities within 16 blocks, nearest first, and which of them are seen. */
public class NearestLivingEntitySensor<T extends LivingEntity> extends Sensor<T> {
    public Set<MemoryModuleType<?>> requires() { return Set.of(MemoryModuleType.f_148204_, MemoryModuleType.f_148205_); }
    protected void doTick(ServerLevel l, T e) {
        List<LivingEntity> near = l.getEntitiesOfClass(LivingEntity.class, e.getBoundingBox().inflate(16.0, 16.0, 16.0), o -> o != e && o.isAlive());
        near.sort(Comparator.comparingDouble(e::distanceToSqr));
        e.getBrain().setMemory(MemoryModuleType.f_148204_, near);
        e.getBrain().setMemory(MemoryModuleType.f_148205_, new NearestVisibleLivingEntities(e, near));
    }
}
