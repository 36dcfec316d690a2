// Stand-in for the host class net.minecraftforge.items.SlotItemHandler.
package net.minecraftforge.items;

public class SlotItemHandler {
}
