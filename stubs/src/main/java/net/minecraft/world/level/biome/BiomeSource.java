// Stand-in for the host class net.minecraft.world.level.biome.BiomeSource.
package net.minecraft.world.level.biome;

public class BiomeSource {
}
