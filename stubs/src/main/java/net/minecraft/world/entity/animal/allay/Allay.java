// Stand-in for the host class net.minecraft.world.entity.animal.allay.Allay.
package net.minecraft.world.entity.animal.allay;

public class Allay {
}
