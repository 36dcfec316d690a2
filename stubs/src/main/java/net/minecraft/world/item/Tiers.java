// Stand-in for the host class net.minecraft.world.item.Tiers.
package net.minecraft.world.item;

public class Tiers {
}
