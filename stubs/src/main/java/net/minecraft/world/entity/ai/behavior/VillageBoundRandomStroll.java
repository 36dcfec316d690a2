// Stand-in for the host class net.minecraft.world.entity.ai.behavior.VillageBoundRandomStroll.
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

public class VillageBoundRandomStroll {
    public static OneShot<PathfinderMob> m_257910_(float s) { return create(s); }
    /**
     * Always fails and ignores the speed, unlike Minecraft's, which sets a random walk target.
     */
    public static OneShot<PathfinderMob> create(float s) { return new OneShot<PathfinderMob>() { public boolean m_257808_(ServerLevel l, PathfinderMob e, long t) { return false; } }; }
}
