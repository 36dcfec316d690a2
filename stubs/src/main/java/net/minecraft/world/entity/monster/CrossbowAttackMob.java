// Stand-in for the host class net.minecraft.world.entity.monster.CrossbowAttackMob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob extends RangedAttackMob {
    default void m_6136_(boolean charging) { setChargingCrossbow(charging); }
    default void setChargingCrossbow(boolean charging) { }
    default void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle) { }
    default void m_5847_() { onCrossbowAttackPerformed(); }
    default void onCrossbowAttackPerformed() { }
    default void m_32336_(LivingEntity e, float v) { performCrossbowAttack(e, v); }
    /**
     * Empty here; the real default fires the held crossbow, then calls onCrossbowAttackPerformed.
     */
    default void performCrossbowAttack(LivingEntity e, float v) { }
    default void m_32322_(LivingEntity self, LivingEntity target, Projectile p, float angle, float v) { shootCrossbowProjectile(self, target, p, angle, v); }
    default void shootCrossbowProjectile(LivingEntity self, LivingEntity target, Projectile p, float angle, float v) { }
}
