// Stand-in for the host class net.minecraft.world.entity.ai.behavior.MoveToTargetSink.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;

/** Walks the mob to its walk target, heading anew when the target moves; the target is forgotten once reached. */
public class MoveToTargetSink extends Behavior<Mob> {
    private BlockPos lastTargetPos;

    public MoveToTargetSink() { this(150, 250); }
    public MoveToTargetSink(int min, int max) { super(ImmutableMap.of(MemoryModuleType.f_26370_, MemoryStatus.VALUE_PRESENT), min, max); }

    protected boolean checkExtraStartConditions(ServerLevel l, Mob e) {
        if (!reached(e, e.getBrain().getMemory(MemoryModuleType.f_26370_).get())) return true;
        e.getBrain().eraseMemory(MemoryModuleType.f_26370_);
        return false;
    }
    protected void start(ServerLevel l, Mob e, long t) { tick(l, e, t); }
    protected void tick(ServerLevel l, Mob e, long t) {
        WalkTarget target = e.getBrain().getMemory(MemoryModuleType.f_26370_).orElse(null);
        if (target == null) return;
        BlockPos pos = target.m_26420_().m_6675_();
        if (pos.equals(lastTargetPos) && !e.m_21573_().m_26571_()) return;
        lastTargetPos = pos;
        // Unlike Minecraft's, a path that can't be made goes unnoticed: no path memory is kept and
        // no time of an unreachable walk target is recorded.
        e.m_21573_().m_26536_(e.m_21573_().m_7864_(pos, target.m_26422_()), target.m_26421_());
    }
    protected boolean canStillUse(ServerLevel l, Mob e, long t) {
        return e.getBrain().getMemory(MemoryModuleType.f_26370_).filter(w -> !reached(e, w)).isPresent();
    }
    protected void stop(ServerLevel l, Mob e, long t) {
        e.getBrain().getMemory(MemoryModuleType.f_26370_).filter(w -> reached(e, w)).ifPresent(w -> e.getBrain().eraseMemory(MemoryModuleType.f_26370_));
        e.m_21573_().m_26573_();
        lastTargetPos = null;
    }
    private static boolean reached(Mob e, WalkTarget w) { return w.m_26420_().m_6675_().m_123333_(e.blockPosition()) <= w.m_26422_(); }
}
