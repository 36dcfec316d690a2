// Stand-in for the host class net.minecraft.world.entity.monster.Stray.
package net.minecraft.world.entity.monster;

public class Stray {
}
