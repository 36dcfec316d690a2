// Stand-in for the host class net.minecraft.world.entity.ai.behavior.LookAtTargetSink.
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

public class LookAtTargetSink extends Behavior<Mob> {
    public LookAtTargetSink(int min, int max) { super(ImmutableMap.of(MemoryModuleType.f_26371_, MemoryStatus.VALUE_PRESENT), min, max); }
    /**
     * Skips Minecraft's visibility check; with no tick, this stub never turns the mob to look.
     */
    protected boolean canStillUse(ServerLevel l, Mob e, long t) { return e.getBrain().hasMemoryValue(MemoryModuleType.f_26371_); }
    protected void stop(ServerLevel l, Mob e, long t) { e.getBrain().eraseMemory(MemoryModuleType.f_26371_); }
}
