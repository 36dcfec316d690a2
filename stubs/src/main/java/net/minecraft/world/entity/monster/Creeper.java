// Stand-in for the host class net.minecraft.world.entity.monster.Creeper.
package net.minecraft.world.entity.monster;

public class Creeper {
}
