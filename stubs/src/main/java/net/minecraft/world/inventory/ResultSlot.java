// Stand-in for the host class net.minecraft.world.inventory.ResultSlot.
package net.minecraft.world.inventory;

public class ResultSlot {
}
