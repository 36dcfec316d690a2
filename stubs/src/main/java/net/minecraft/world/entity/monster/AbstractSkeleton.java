// Stand-in for the host class net.minecraft.world.entity.monster.AbstractSkeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    public AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) { super(type, level); }
    public void m_6504_(net.minecraft.world.entity.LivingEntity t, float v) { performRangedAttack(t, v); }
    /**
     * Empty here; the real skeleton shoots an arrow.
     */
    public void performRangedAttack(net.minecraft.world.entity.LivingEntity t, float v) { }
    public void m_32164_() { reassessWeaponGoal(); }
    public void reassessWeaponGoal() { }
}
