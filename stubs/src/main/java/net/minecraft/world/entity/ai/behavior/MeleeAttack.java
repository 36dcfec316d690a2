// Stand-in for the host class net.minecraft.world.entity.ai.behavior.MeleeAttack.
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

public class MeleeAttack {
    public static OneShot<Mob> m_257733_(int cd) { return create(cd); }
    /** Hits the remembered attack target once it is within reach, then cools down for the given ticks. */
    public static OneShot<Mob> create(int cd) {
        return new OneShot<Mob>() { public boolean m_257808_(ServerLevel l, Mob e, long t) {
            Optional<LivingEntity> target = e.getBrain().getMemory(MemoryModuleType.f_26372_);
            // Skips Minecraft's checks that the target is visible and that no projectile weapon is
            // held, and sets no look target.
            if (target.isEmpty() || e.getBrain().hasMemoryValue(MemoryModuleType.f_26373_) || !e.isWithinMeleeAttackRange(target.get())) return false;
            e.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
            e.m_7327_(target.get());
            e.getBrain().setMemoryWithExpiry(MemoryModuleType.f_26373_, true, cd);
            return true; } };
    }
}
