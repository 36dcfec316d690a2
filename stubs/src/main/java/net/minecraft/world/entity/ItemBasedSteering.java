// Stand-in for the host class net.minecraft.world.entity.ItemBasedSteering.
package net.minecraft.world.entity;

public class ItemBasedSteering {
}
