// Stand-in for the host class net.minecraft.world.item.ArmorItem.
package net.minecraft.world.item;

public class ArmorItem {
    public static class Type {
    }
}
