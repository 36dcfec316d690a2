// Stand-in for the host class net.minecraft.world.entity.monster.Husk.
package net.minecraft.world.entity.monster;

public class Husk {
}
