// Stand-in for the host class net.minecraft.world.entity.ai.behavior.Behavior.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public abstract class Behavior<E extends LivingEntity> implements BehaviorControl<E> {
    protected final Map<MemoryModuleType<?>, MemoryStatus> f_22522_;
    private Status status = Status.STOPPED;
    private long endTimestamp;
    private final int minDuration, maxDuration;

    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> req) { this(req, 60); }
    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> req, int d) { this(req, d, d); }
    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> req, int min, int max) { this.f_22522_ = req; this.minDuration = min; this.maxDuration = max; }

    public Status m_22536_() { return getStatus(); }
    public Status getStatus() { return status; }
    public final boolean m_22554_(ServerLevel l, E e, long t) { return tryStart(l, e, t); }
    public final boolean tryStart(ServerLevel l, E e, long t) {
        if (hasRequiredMemories(e) && m_6114_(l, e)) {
            status = Status.RUNNING;
            // Draws from the entity's random, not the level's as the game does, and adds 0 when
            // max is below min, where the game's nextInt throws.
            int d = minDuration + (maxDuration > minDuration ? e.getRandom().m_188503_(maxDuration + 1 - minDuration) : 0);
            endTimestamp = t + d;
            m_6735_(l, e, t);
            return true;
        }
        return false;
    }
    public final void m_22558_(ServerLevel l, E e, long t) { tickOrStop(l, e, t); }
    public final void tickOrStop(ServerLevel l, E e, long t) { if (!m_7773_(t) && m_6737_(l, e, t)) m_6725_(l, e, t); else m_22562_(l, e, t); }
    public final void m_22562_(ServerLevel l, E e, long t) { doStop(l, e, t); }
    public final void doStop(ServerLevel l, E e, long t) { status = Status.STOPPED; m_6732_(l, e, t); }
    protected void m_6735_(ServerLevel l, E e, long t) { start(l, e, t); }
    protected void start(ServerLevel l, E e, long t) { }
    protected void m_6725_(ServerLevel l, E e, long t) { tick(l, e, t); }
    protected void tick(ServerLevel l, E e, long t) { }
    protected void m_6732_(ServerLevel l, E e, long t) { stop(l, e, t); }
    protected void stop(ServerLevel l, E e, long t) { }
    protected boolean m_6737_(ServerLevel l, E e, long t) { return canStillUse(l, e, t); }
    protected boolean canStillUse(ServerLevel l, E e, long t) { return false; }
    protected boolean m_7773_(long t) { return timedOut(t); }
    protected boolean timedOut(long t) { return t > endTimestamp; }
    protected boolean m_6114_(ServerLevel l, E e) { return checkExtraStartConditions(l, e); }
    protected boolean checkExtraStartConditions(ServerLevel l, E e) { return true; }
    public String toString() { return getClass().getSimpleName(); }
    protected boolean m_22543_(E e) { return hasRequiredMemories(e); }
    protected boolean hasRequiredMemories(E e) {
        for (Map.Entry<MemoryModuleType<?>, MemoryStatus> en : f_22522_.entrySet()) if (!e.getBrain().checkMemory(en.getKey(), en.getValue())) return false;
        return true;
    }

    public enum Status { STOPPED, RUNNING }
}
