// Stand-in for the host class net.minecraft.world.item.ItemNameBlockItem.
package net.minecraft.world.item;

public class ItemNameBlockItem {
}
