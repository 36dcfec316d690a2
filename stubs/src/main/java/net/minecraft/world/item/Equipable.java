// Stand-in for the host class net.minecraft.world.item.Equipable.
package net.minecraft.world.item;

public interface Equipable {
}
