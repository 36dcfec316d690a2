// Stand-in for the host class net.minecraft.world.level.levelgen.GeodeBlockSettings.
package net.minecraft.world.level.levelgen;

public class GeodeBlockSettings {
}
