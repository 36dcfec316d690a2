// Stand-in for the host class net.minecraft.world.inventory.DataSlot.
package net.minecraft.world.inventory;

public class DataSlot {
}
