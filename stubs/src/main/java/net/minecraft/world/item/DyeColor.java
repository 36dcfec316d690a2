// Stand-in for the host class net.minecraft.world.item.DyeColor.
package net.minecraft.world.item;

public class DyeColor {
}
