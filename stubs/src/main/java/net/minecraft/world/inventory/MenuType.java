// Stand-in for the host class net.minecraft.world.inventory.MenuType.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
