// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class TreeConfiguration {
    public static class TreeConfigurationBuilder {
    }
}
