// Stand-in for the host class net.minecraft.world.entity.monster.Skeleton.
package net.minecraft.world.entity.monster;

public class Skeleton {
}
