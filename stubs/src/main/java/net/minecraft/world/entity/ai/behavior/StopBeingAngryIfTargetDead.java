// Stand-in for the host class net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead.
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

public class StopBeingAngryIfTargetDead {
    public static BehaviorControl<LivingEntity> m_257993_() { return create(); }
    /**
     * Always fails; Minecraft's can forget the anger target once that entity is dead.
     */
    public static BehaviorControl<LivingEntity> create() { return new OneShot<LivingEntity>() { public boolean m_257808_(ServerLevel l, LivingEntity e, long t) { return false; } }; }
}
