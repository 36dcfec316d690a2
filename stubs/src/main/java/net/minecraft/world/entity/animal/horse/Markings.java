// Stand-in for the host class net.minecraft.world.entity.animal.horse.Markings.
package net.minecraft.world.entity.animal.horse;

public class Markings {
}
