// Stand-in for the host class net.minecraft.world.entity.monster.Pillager.
package net.minecraft.world.entity.monster;

public class Pillager {
}
