// Stand-in for the host class net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

public class TamableAnimal {
}
