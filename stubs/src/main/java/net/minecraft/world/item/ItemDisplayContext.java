// Stand-in for the host class net.minecraft.world.item.ItemDisplayContext.
package net.minecraft.world.item;

public class ItemDisplayContext {
}
