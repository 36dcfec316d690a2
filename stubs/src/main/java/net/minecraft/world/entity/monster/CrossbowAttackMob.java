// Stand-in for the host class net.minecraft.world.entity.monster.CrossbowAttackMob.
package net.minecraft.world.entity.monster;

public interface CrossbowAttackMob {
}
