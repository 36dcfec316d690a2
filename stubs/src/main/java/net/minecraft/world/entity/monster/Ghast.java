// Stand-in for the host class net.minecraft.world.entity.monster.Ghast.
package net.minecraft.world.entity.monster;

public class Ghast {
}
