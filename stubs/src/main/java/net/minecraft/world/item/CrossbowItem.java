// Stand-in for the host class net.minecraft.world.item.CrossbowItem.
package net.minecraft.world.item;

public class CrossbowItem {
}
