// Stand-in for the host class net.minecraft.world.level.levelgen.GeodeLayerSettings.
package net.minecraft.world.level.levelgen;

public class GeodeLayerSettings {
}
