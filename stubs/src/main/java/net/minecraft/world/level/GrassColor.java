// Stand-in for the host class net.minecraft.world.level.GrassColor.
package net.minecraft.world.level;

public class GrassColor {
}
