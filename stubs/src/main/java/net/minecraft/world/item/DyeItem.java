// Stand-in for the host class net.minecraft.world.item.DyeItem.
package net.minecraft.world.item;

public class DyeItem {
}
