// Stand-in for the host class net.minecraft.world.item.BowItem.
package net.minecraft.world.item;

public class BowItem {
}
