// Stand-in for the host class net.minecraft.world.entity.ai.behavior.RandomStroll.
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

public class RandomStroll {
    public static OneShot<PathfinderMob> m_257965_(float s) { return stroll(s); }
    /**
     * Always fails and ignores the speed; Minecraft's sets a random nearby walk target.
     */
    public static OneShot<PathfinderMob> stroll(float s) { return new OneShot<PathfinderMob>() { public boolean m_257808_(ServerLevel l, PathfinderMob e, long t) { return false; } }; }
    public static OneShot<PathfinderMob> m_257960_(float s, boolean b) { return stroll(s); }
}
