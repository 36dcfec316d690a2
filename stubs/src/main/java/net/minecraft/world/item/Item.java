// Stand-in for the host class net.minecraft.world.item.Item.
package net.minecraft.world.item;

public class Item {
    public static class Properties {
    }
}
