// Stand-in for the host class net.minecraft.world.entity.monster.RangedAttackMob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    default void m_6504_(LivingEntity target, float velocity) { performRangedAttack(target, velocity); }
    /**
     * Abstract in the real interface.
     */
    default void performRangedAttack(LivingEntity target, float velocity) { }
}
