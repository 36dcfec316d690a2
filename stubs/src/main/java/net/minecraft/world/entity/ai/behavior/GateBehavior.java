// Stand-in for the host class net.minecraft.world.entity.ai.behavior.GateBehavior.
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

public class GateBehavior<E extends LivingEntity> implements BehaviorControl<E> {
    private final java.util.Map<MemoryModuleType<?>, MemoryStatus> entryCondition;
    private final List<Pair<? extends BehaviorControl<? super E>, Integer>> behaviors;
    private Behavior.Status status = Behavior.Status.STOPPED;
    /**
     * Takes no ordering policy, running policy or memories to erase on exit, unlike Minecraft's
     * gate.
     */
    public GateBehavior(java.util.Map<MemoryModuleType<?>, MemoryStatus> m, List<Pair<? extends BehaviorControl<? super E>, Integer>> l) { this.entryCondition = m; this.behaviors = l; }
    public Behavior.Status m_22536_() { return status; }
    public final boolean m_22554_(ServerLevel l, E e, long t) {
        for (java.util.Map.Entry<MemoryModuleType<?>, MemoryStatus> en : entryCondition.entrySet()) if (!e.getBrain().checkMemory(en.getKey(), en.getValue())) return false;
        int total = 0; for (Pair<? extends BehaviorControl<? super E>, Integer> p : behaviors) total += p.getSecond();
        if (total <= 0) return false;
        int r = e.getRandom().m_188503_(total);
        // Tries only the one behavior drawn by weight and gives up if it won't start, whereas
        // Minecraft's run-one gate goes through its shuffled list until one starts.
        for (Pair<? extends BehaviorControl<? super E>, Integer> p : behaviors) { r -= p.getSecond(); if (r < 0) { if (p.getFirst().m_22536_() == Behavior.Status.STOPPED && p.getFirst().m_22554_(l, e, t)) { status = Behavior.Status.RUNNING; return true; } break; } }
        return false;
    }
    public final void m_22558_(ServerLevel l, E e, long t) { boolean any = false; for (Pair<? extends BehaviorControl<? super E>, Integer> p : behaviors) if (p.getFirst().m_22536_() == Behavior.Status.RUNNING) { p.getFirst().m_22558_(l, e, t); any = true; } if (!any) status = Behavior.Status.STOPPED; }
    public final void m_22562_(ServerLevel l, E e, long t) { status = Behavior.Status.STOPPED; for (Pair<? extends BehaviorControl<? super E>, Integer> p : behaviors) if (p.getFirst().m_22536_() == Behavior.Status.RUNNING) p.getFirst().m_22562_(l, e, t); }
}
