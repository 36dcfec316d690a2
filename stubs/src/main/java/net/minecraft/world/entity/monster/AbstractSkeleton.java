// Stand-in for the host class net.minecraft.world.entity.monster.AbstractSkeleton.
package net.minecraft.world.entity.monster;

public class AbstractSkeleton {
}
