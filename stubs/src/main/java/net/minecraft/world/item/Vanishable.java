// Stand-in for the host class net.minecraft.world.item.Vanishable.
package net.minecraft.world.item;

public interface Vanishable {
}
