// Stand-in for the host class net.minecraft.world.entity.npc.InventoryCarrier.
package net.minecraft.world.entity.npc;

public interface InventoryCarrier {
}
