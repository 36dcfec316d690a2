// Stand-in for the host class net.minecraft.world.entity.monster.Drowned.
package net.minecraft.world.entity.monster;

public class Drowned {
}
