// Stand-in for the host class net.minecraft.world.item.Tier.
package net.minecraft.world.item;

public class Tier {
}
