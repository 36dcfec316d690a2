// Stand-in for the host class net.minecraft.world.item.HangingSignItem.
package net.minecraft.world.item;

public class HangingSignItem {
}
