// Stand-in for the host class net.minecraft.world.entity.ai.sensing.GolemSensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class GolemSensor extends Sensor<LivingEntity> {
    public GolemSensor() { this(200); }
    public GolemSensor(int rate) { super(rate); }
    protected void doTick(ServerLevel l, LivingEntity e) { }
    public Set<MemoryModuleType<?>> requires() { return Set.of(); }
    public static void m_26647_(LivingEntity e) { checkForNearbyGolem(e); }
    public static void checkForNearbyGolem(LivingEntity e) { }
    public static void m_26649_(LivingEntity e) { golemDetected(e); }
    public static void golemDetected(LivingEntity e) { }
}
