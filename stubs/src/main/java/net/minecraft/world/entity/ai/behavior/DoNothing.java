// Stand-in for the host class net.minecraft.world.entity.ai.behavior.DoNothing.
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

public class DoNothing implements BehaviorControl<LivingEntity> {
    private final int minDuration, maxDuration;
    private Behavior.Status status = Behavior.Status.STOPPED;
    private long endTimestamp;
    public DoNothing(int min, int max) { this.minDuration = min; this.maxDuration = max; }
    public Behavior.Status m_22536_() { return status; }
    public final boolean m_22554_(ServerLevel l, LivingEntity e, long t) { status = Behavior.Status.RUNNING; endTimestamp = t + minDuration + e.getRandom().m_188503_(maxDuration + 1 - minDuration); return true; }
    public final void m_22558_(ServerLevel l, LivingEntity e, long t) { if (t > endTimestamp) m_22562_(l, e, t); }
    public final void m_22562_(ServerLevel l, LivingEntity e, long t) { status = Behavior.Status.STOPPED; }
}
