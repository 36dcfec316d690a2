// Stand-in for the host class net.minecraft.world.entity.ai.sensing.NearestVisibleLivingEntitySensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public abstract class NearestVisibleLivingEntitySensor extends Sensor<LivingEntity> {
    protected boolean m_8046_(LivingEntity self, LivingEntity target) { return isMatchingEntity(self, target); }
    protected boolean isMatchingEntity(LivingEntity self, LivingEntity target) { return false; }
    protected MemoryModuleType<LivingEntity> m_7164_() { return getMemory(); }
    protected MemoryModuleType<LivingEntity> getMemory() { return null; }
    public Set<MemoryModuleType<?>> requires() { MemoryModuleType<LivingEntity> m = m_7164_(); return m == null ? Set.of() : Set.of(m); }
    /**
     * Empty here; Minecraft's sensor stores the nearest visible matching entity in the getMemory()
     * slot.
     */
    protected void doTick(ServerLevel l, LivingEntity e) { }
}
