// Stand-in for the host class net.minecraft.world.item.armortrim.TrimPatterns.
package net.minecraft.world.item.armortrim;

public class TrimPatterns {
}
