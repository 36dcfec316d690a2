// Stand-in for the host class net.minecraft.world.entity.ai.sensing.PlayerSensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class PlayerSensor extends Sensor<LivingEntity> {
    public Set<MemoryModuleType<?>> requires() { return Set.of(); }
}
