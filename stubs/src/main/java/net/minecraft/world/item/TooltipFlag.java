// Stand-in for the host class net.minecraft.world.item.TooltipFlag.
package net.minecraft.world.item;

public class TooltipFlag {
}
