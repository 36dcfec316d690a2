// Stand-in for the host class net.minecraft.world.entity.animal.horse.Horse.
package net.minecraft.world.entity.animal.horse;

public class Horse {
}
