// Stand-in for the host class net.minecraft.world.entity.ai.behavior.StartAttacking.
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

public class StartAttacking {
    public static <E extends Mob> BehaviorControl<E> m_257741_(Predicate<E> canAttack, Function<E, Optional<? extends LivingEntity>> finder) { return create(canAttack, finder); }
    public static <E extends Mob> BehaviorControl<E> create(Predicate<E> canAttack, Function<E, Optional<? extends LivingEntity>> finder) {
        return new OneShot<E>() { public boolean m_257808_(ServerLevel l, E e, long t) {
            if (!canAttack.test(e) || e.getBrain().hasMemoryValue(MemoryModuleType.f_26372_)) return false;
            Optional<? extends LivingEntity> target = finder.apply(e);
            if (target.isEmpty() || !e.canAttack(target.get())) return false;
            // Minecraft's also erases the remembered time the walk target became unreachable here;
            // this stub leaves it.
            e.getBrain().setMemory(MemoryModuleType.f_26372_, target.get());
            return true; } };
    }
    public static <E extends Mob> BehaviorControl<E> m_257710_(Function<E, Optional<? extends LivingEntity>> finder) { return create(e -> true, finder); }
}
