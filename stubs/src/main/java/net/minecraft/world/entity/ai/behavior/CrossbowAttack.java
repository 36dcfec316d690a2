// Stand-in for the host class net.minecraft.world.entity.ai.behavior.CrossbowAttack.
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

public class CrossbowAttack<E extends Mob, T extends LivingEntity> extends Behavior<E> {
    public CrossbowAttack() { super(ImmutableMap.of(MemoryModuleType.f_26372_, MemoryStatus.VALUE_PRESENT), 1200); }
    /**
     * Always false in this stub, so the behavior never starts, unlike Minecraft's, which needs a
     * held crossbow and a target in range.
     */
    protected boolean checkExtraStartConditions(ServerLevel l, E e) { return false; }
}
