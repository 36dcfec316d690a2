// Stand-in for the host class net.minecraft.world.entity.monster.Zombie.
package net.minecraft.world.entity.monster;

public class Zombie {
}
