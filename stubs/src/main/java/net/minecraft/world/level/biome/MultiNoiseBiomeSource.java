// Stand-in for the host class net.minecraft.world.level.biome.MultiNoiseBiomeSource.
package net.minecraft.world.level.biome;

public class MultiNoiseBiomeSource {
}
