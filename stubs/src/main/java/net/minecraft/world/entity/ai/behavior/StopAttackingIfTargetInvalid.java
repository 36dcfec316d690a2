// Stand-in for the host class net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid.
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

public class StopAttackingIfTargetInvalid {
    public static <E extends Mob> BehaviorControl<E> m_257990_(Predicate<LivingEntity> invalid) { return create(invalid); }
    public static <E extends Mob> BehaviorControl<E> create(Predicate<LivingEntity> invalid) {
        return new OneShot<E>() { public boolean m_257808_(ServerLevel l, E e, long t) {
            Optional<LivingEntity> target = e.getBrain().getMemory(MemoryModuleType.f_26372_);
            if (target.isEmpty()) return false;
            // Only death or the predicate drop the target here; Minecraft's also drops one the mob
            // can't attack or has long failed to reach.
            if (!target.get().isAlive() || invalid.test(target.get())) e.getBrain().eraseMemory(MemoryModuleType.f_26372_);
            return true; } };
    }
    public static <E extends Mob> BehaviorControl<E> m_257426_() { return create(e -> false); }
}
