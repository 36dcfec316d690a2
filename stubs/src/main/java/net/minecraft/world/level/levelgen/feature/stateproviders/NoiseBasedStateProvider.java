// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.NoiseBasedStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class NoiseBasedStateProvider {
}
