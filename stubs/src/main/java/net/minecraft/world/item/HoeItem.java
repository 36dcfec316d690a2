// Stand-in for the host class net.minecraft.world.item.HoeItem.
package net.minecraft.world.item;

public class HoeItem {
}
