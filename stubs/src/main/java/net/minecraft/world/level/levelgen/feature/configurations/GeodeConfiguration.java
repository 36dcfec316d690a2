// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class GeodeConfiguration {
}
