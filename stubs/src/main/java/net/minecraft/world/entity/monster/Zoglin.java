// Stand-in for the host class net.minecraft.world.entity.monster.Zoglin.
package net.minecraft.world.entity.monster;

public class Zoglin {
}
