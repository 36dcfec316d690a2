// Stand-in for the host class net.minecraft.world.entity.animal.PolarBear.
package net.minecraft.world.entity.animal;

public class PolarBear {
}
