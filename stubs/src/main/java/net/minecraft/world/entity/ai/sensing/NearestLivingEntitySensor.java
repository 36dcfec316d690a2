// Stand-in for the host class net.minecraft.world.entity.ai.sensing.NearestLivingEntitySensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class NearestLivingEntitySensor<T extends LivingEntity> extends Sensor<T> {
    public Set<MemoryModuleType<?>> requires() { return Set.of(); }
}
