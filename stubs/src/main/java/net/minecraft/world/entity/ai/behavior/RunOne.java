// Stand-in for the host class net.minecraft.world.entity.ai.behavior.RunOne.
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

public class RunOne<E extends LivingEntity> extends GateBehavior<E> {
    public RunOne(List<Pair<? extends BehaviorControl<? super E>, Integer>> l) { this(ImmutableMap.of(), l); }
    /**
     * Minecraft's RunOne passes its gate a shuffled, run-one policy; this stub passes none.
     */
    public RunOne(java.util.Map<MemoryModuleType<?>, MemoryStatus> m, List<Pair<? extends BehaviorControl<? super E>, Integer>> l) { super(m, l); }
}
