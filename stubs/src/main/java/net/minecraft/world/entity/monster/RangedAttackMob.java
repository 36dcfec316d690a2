// Stand-in for the host class net.minecraft.world.entity.monster.RangedAttackMob.
package net.minecraft.world.entity.monster;

public interface RangedAttackMob {
}
