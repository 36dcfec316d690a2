// Stand-in for the host class net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

public class ShovelItem {
}
