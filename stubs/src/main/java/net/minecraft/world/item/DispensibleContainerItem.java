// Stand-in for the host class net.minecraft.world.item.DispensibleContainerItem.
package net.minecraft.world.item;

public class DispensibleContainerItem {
}
