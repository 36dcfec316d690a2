// Stand-in for the host class net.minecraft.world.entity.vehicle.ChestBoat.
package net.minecraft.world.entity.vehicle;

public class ChestBoat {
}
