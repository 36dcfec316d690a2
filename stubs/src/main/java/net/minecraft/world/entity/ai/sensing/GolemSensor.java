// Stand-in for the host class net.minecraft.world.entity.ai.sensing.GolemSensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class GolemSensor extends Sensor<LivingEntity> {
    public GolemSensor() { this(200); }
    public GolemSensor(int rate) { super(rate); }
    public Set<MemoryModuleType<?>> requires() { return Set.of(); }
    public static void m_26647_(LivingEntity e) { checkForNearbyGolem(e); }
    /** Remembered for 600 ticks once a villager has seen an iron golem. */
    public static final MemoryModuleType<Boolean> GOLEM_DETECTED_RECENTLY = new MemoryModuleType<>(java.util.Optional.empty());
    protected void doTick(ServerLevel l, LivingEntity e) { checkForNearbyGolem(e); }
    /** An iron golem among the entities the brain remembers nearby counts as detected. */
    public static void checkForNearbyGolem(LivingEntity e) {
        java.util.Optional<java.util.List<LivingEntity>> optional = e.getBrain().getMemory(MemoryModuleType.f_148204_);
        if (optional != null && optional.isPresent()) {
            boolean flag = optional.get().stream().anyMatch(l -> l.m_6095_().equals(net.minecraft.world.entity.EntityType.f_20460_));
            if (flag) golemDetected(e);
        }
    }
    public static void m_26649_(LivingEntity e) { golemDetected(e); }
    public static void golemDetected(LivingEntity e) { e.getBrain().setMemoryWithExpiry(GOLEM_DETECTED_RECENTLY, true, 600L); }
}
