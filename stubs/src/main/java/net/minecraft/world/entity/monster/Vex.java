// Stand-in for the host class net.minecraft.world.entity.monster.Vex.
package net.minecraft.world.entity.monster;

public class Vex {
}
