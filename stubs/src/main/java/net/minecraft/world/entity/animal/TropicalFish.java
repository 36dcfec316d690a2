// Stand-in for the host class net.minecraft.world.entity.animal.TropicalFish.
package net.minecraft.world.entity.animal;

public class TropicalFish {
}
