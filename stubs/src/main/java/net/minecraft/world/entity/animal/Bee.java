// Stand-in for the host class net.minecraft.world.entity.animal.Bee.
package net.minecraft.world.entity.animal;

public class Bee {
}
