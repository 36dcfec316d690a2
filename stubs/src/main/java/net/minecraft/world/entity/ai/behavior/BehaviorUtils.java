// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BehaviorUtils.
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

public class BehaviorUtils {
    public static boolean m_22598_(LivingEntity a, LivingEntity b, double d) { return isOtherTargetMuchFurtherAwayThanCurrentAttackTarget(a, b, d); }
    public static boolean isOtherTargetMuchFurtherAwayThanCurrentAttackTarget(LivingEntity a, LivingEntity b, double d) {
        Optional<LivingEntity> cur = a.getBrain().getMemory(MemoryModuleType.f_26372_);
        if (cur.isEmpty()) return false;
        double c = a.distanceToSqr(cur.get().position()); double o = a.distanceToSqr(b.position());
        return o > c + d * d;
    }
    public static Optional<LivingEntity> m_22610_(LivingEntity e, MemoryModuleType<java.util.UUID> m) { return getLivingEntityFromUUIDMemory(e, m); }
    /** The living entity in the mob's level with the UUID the memory holds. */
    public static Optional<LivingEntity> getLivingEntityFromUUIDMemory(LivingEntity e, MemoryModuleType<java.util.UUID> m) {
        // Gives empty when the level is not a ServerLevel; the game's version casts and would
        // throw instead.
        return e.getBrain().getMemory(m).map(u -> e.level() instanceof ServerLevel l ? l.m_8791_(u) : null).filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast);
    }
    public static LivingEntity m_22625_(LivingEntity e, Optional<LivingEntity> o, LivingEntity t) { return getNearestTarget(e, o, t); }
    /**
     * A tie goes to the remembered entity here; the game's strict comparison gives it to t.
     */
    public static LivingEntity getNearestTarget(LivingEntity e, Optional<LivingEntity> o, LivingEntity t) { return o.isEmpty() ? t : (e.distanceToSqr(o.get()) <= e.distanceToSqr(t) ? o.get() : t); }
    public static boolean m_22632_(Mob m, LivingEntity t, int r) { return isWithinAttackRange(m, t, r); }
    /** Within the range of the projectile weapon in the main hand, less the cooldown, where the mob can fire it; else within melee reach. */
    public static boolean isWithinAttackRange(Mob m, LivingEntity t, int r) {
        if (m.getMainHandItem().m_41720_() instanceof net.minecraft.world.item.ProjectileWeaponItem w && m.m_5886_(w)) return m.closerThan(t, w.m_6615_() - r);
        return m.isWithinMeleeAttackRange(t);
    }
    public static boolean m_22667_(LivingEntity a, LivingEntity b) { return canSee(a, b); }
    /**
     * Checks line of sight directly, where the game tests whether b is in the
     * nearest-visible-living-entities memory.
     */
    public static boolean canSee(LivingEntity a, LivingEntity b) { return a.hasLineOfSight(b); }
    public static void m_22590_(LivingEntity a, LivingEntity b) { lookAtEachOther(a, b); }
    public static void lookAtEachOther(LivingEntity a, LivingEntity b) { lookAtEntity(a, b); lookAtEntity(b, a); }
    public static void m_22595_(LivingEntity a, LivingEntity b) { lookAtEntity(a, b); }
    public static void lookAtEntity(LivingEntity a, LivingEntity b) { a.getBrain().setMemory(MemoryModuleType.f_26371_, new EntityTracker(b, true)); }
}
