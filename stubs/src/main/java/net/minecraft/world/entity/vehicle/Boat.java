// Stand-in for the host class net.minecraft.world.entity.vehicle.Boat.
package net.minecraft.world.entity.vehicle;

public class Boat {
}
