// Stand-in for the host class net.minecraft.world.entity.ai.sensing.HurtBySensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/** Remembers the last damage taken and the living entity that dealt it, until that one dies. */
public class HurtBySensor extends Sensor<LivingEntity> {
    public Set<MemoryModuleType<?>> requires() { return Set.of(MemoryModuleType.f_26381_, MemoryModuleType.f_26382_); }
    protected void doTick(ServerLevel l, LivingEntity e) {
        DamageSource source = e.m_21225_();
        if (source == null) e.getBrain().eraseMemory(MemoryModuleType.f_26381_);
        else {
            e.getBrain().setMemory(MemoryModuleType.f_26381_, source);
            if (source.m_7639_() instanceof LivingEntity attacker) e.getBrain().setMemory(MemoryModuleType.f_26382_, attacker);
        }
        e.getBrain().getMemory(MemoryModuleType.f_26382_).filter(a -> !a.isAlive() || a.level() != l).ifPresent(a -> e.getBrain().eraseMemory(MemoryModuleType.f_26382_));
    }
}
