// Stand-in for the host class net.minecraft.world.level.FoliageColor.
package net.minecraft.world.level;

public class FoliageColor {
}
