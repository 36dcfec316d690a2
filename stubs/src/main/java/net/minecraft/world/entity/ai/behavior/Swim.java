// Stand-in for the host class net.minecraft.world.entity.ai.behavior.Swim.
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

public class Swim extends Behavior<Mob> {
    private final float chance;
    public Swim(float chance) { super(ImmutableMap.of()); this.chance = chance; }
    /**
     * Any water counts here; Minecraft's requires the water to be deeper than the mob's fluid jump
     * threshold.
     */
    protected boolean checkExtraStartConditions(ServerLevel l, Mob e) { return e.isInWater() || e.isInLava(); }
    protected boolean canStillUse(ServerLevel l, Mob e, long t) { return checkExtraStartConditions(l, e); }
    protected void tick(ServerLevel l, Mob e, long t) { if (e.getRandom().m_188501_() < chance) e.getJumpControl().m_24901_(); }
}
