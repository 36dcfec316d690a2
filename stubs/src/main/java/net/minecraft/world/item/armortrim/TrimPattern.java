// Stand-in for the host class net.minecraft.world.item.armortrim.TrimPattern.
package net.minecraft.world.item.armortrim;

public class TrimPattern {
}
