// Stand-in for the host class net.minecraft.world.entity.monster.ZombifiedPiglin.
package net.minecraft.world.entity.monster;

public class ZombifiedPiglin {
}
