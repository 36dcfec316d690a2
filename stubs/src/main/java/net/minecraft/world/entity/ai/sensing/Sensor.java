// Stand-in for the host class net.minecraft.world.entity.ai.sensing.Sensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class Sensor<E extends LivingEntity> {
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    /**
     * Built for combat here; Minecraft builds this one with forNonCombat.
     */
    private static final TargetingConditions TARGET_CONDITIONS = TargetingConditions.m_148352_().m_26883_(16.0);
    private static final TargetingConditions ATTACK_TARGET_CONDITIONS = TargetingConditions.m_148352_().m_26883_(16.0);
    private static final TargetingConditions ATTACK_TARGET_CONDITIONS_IGNORE_LOS = TargetingConditions.m_148352_().m_26883_(16.0).m_148355_();
    private final int scanRate;
    private long timeToTick;

    public Sensor(int scanRate) { this.scanRate = scanRate; this.timeToTick = RANDOM.m_188503_(scanRate); }
    public Sensor() { this(20); }

    public final void m_26806_(ServerLevel l, E e) { tick(l, e); }
    public final void tick(ServerLevel l, E e) { if (--timeToTick <= 0L) { timeToTick = scanRate; m_5578_(l, e); } }
    protected void m_5578_(ServerLevel l, E e) { doTick(l, e); }
    protected void doTick(ServerLevel l, E e) { }
    public Set<MemoryModuleType<?>> m_7163_() { return requires(); }
    public Set<MemoryModuleType<?>> requires() { return Set.of(); }

    public static boolean m_26803_(LivingEntity a, LivingEntity b) { return isEntityTargetable(a, b); }
    /**
     * Minecraft first checks whether b is the attack-target memory and, if so, skips invisibility
     * testing; this stub does not.
     */
    public static boolean isEntityTargetable(LivingEntity a, LivingEntity b) { return TARGET_CONDITIONS.m_26885_(a, b); }
    public static boolean m_148312_(LivingEntity a, LivingEntity b) { return isEntityAttackable(a, b); }
    public static boolean isEntityAttackable(LivingEntity a, LivingEntity b) { return ATTACK_TARGET_CONDITIONS.m_26885_(a, b); }
    public static boolean m_182377_(LivingEntity a, LivingEntity b) { return isEntityAttackableIgnoringLineOfSight(a, b); }
    public static boolean isEntityAttackableIgnoringLineOfSight(LivingEntity a, LivingEntity b) { return ATTACK_TARGET_CONDITIONS_IGNORE_LOS.m_26885_(a, b); }
}
