// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class DiskConfiguration {
}
