// Stand-in for the host class net.minecraft.world.entity.monster.Evoker.
package net.minecraft.world.entity.monster;

public class Evoker {
}
