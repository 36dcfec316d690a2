// Stand-in for the host class net.minecraft.world.entity.monster.Illusioner.
package net.minecraft.world.entity.monster;

public class Illusioner {
}
