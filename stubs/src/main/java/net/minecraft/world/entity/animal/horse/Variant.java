// Stand-in for the host class net.minecraft.world.entity.animal.horse.Variant.
package net.minecraft.world.entity.animal.horse;

public class Variant {
}
