// Stand-in for the host class net.minecraft.world.entity.animal.horse.AbstractHorse.
package net.minecraft.world.entity.animal.horse;

public class AbstractHorse {
}
