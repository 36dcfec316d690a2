// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class BlockPileConfiguration {
}
