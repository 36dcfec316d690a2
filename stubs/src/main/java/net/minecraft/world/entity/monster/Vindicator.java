// Stand-in for the host class net.minecraft.world.entity.monster.Vindicator.
package net.minecraft.world.entity.monster;

public class Vindicator {
}
