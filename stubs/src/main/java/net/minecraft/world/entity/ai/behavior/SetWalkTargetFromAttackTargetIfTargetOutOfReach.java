// Stand-in for the host class net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class SetWalkTargetFromAttackTargetIfTargetOutOfReach {
    public static BehaviorControl<Mob> m_257469_(float s) { return create(s); }
    public static BehaviorControl<Mob> create(float s) { return m_257623_(e -> s); }
    /** Seen and within attack range (a block inside a held projectile weapon's range, else melee reach), the walk target is dropped;
     *  else the attack target becomes the walk target (and the look target). */
    public static BehaviorControl<Mob> m_257623_(Function<LivingEntity, Float> s) {
        return new OneShot<Mob>() { public boolean m_257808_(ServerLevel l, Mob e, long t) {
            Optional<LivingEntity> target = e.getBrain().getMemory(MemoryModuleType.f_26372_);
            if (target.isEmpty()) return false;
            if (e.getBrain().getMemory(MemoryModuleType.f_148205_).filter(v -> v.m_186107_(target.get())).isPresent() && BehaviorUtils.m_22632_(e, target.get(), 1)) { e.getBrain().eraseMemory(MemoryModuleType.f_26370_); return true; }
            e.getBrain().setMemory(MemoryModuleType.f_26371_, new EntityTracker(target.get(), true));
            e.getBrain().setMemory(MemoryModuleType.f_26370_, new net.minecraft.world.entity.ai.memory.WalkTarget(new EntityTracker(target.get(), false), s.apply(e), 0));
            return true; } };
    }
}
