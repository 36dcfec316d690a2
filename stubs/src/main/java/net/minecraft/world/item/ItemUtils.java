// Stand-in for the host class net.minecraft.world.item.ItemUtils.
package net.minecraft.world.item;

public class ItemUtils {
}
