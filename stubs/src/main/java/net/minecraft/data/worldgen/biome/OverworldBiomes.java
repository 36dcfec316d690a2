// Stand-in for the host class net.minecraft.data.worldgen.biome.OverworldBiomes.
package net.minecraft.data.worldgen.biome;

public class OverworldBiomes {
}
