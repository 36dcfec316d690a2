// Stand-in for the host class net.minecraft.world.item.TieredItem.
package net.minecraft.world.item;

public class TieredItem {
}
