// Stand-in for the host class net.minecraft.world.item.ArrowItem.
package net.minecraft.world.item;

public class ArrowItem {
}
