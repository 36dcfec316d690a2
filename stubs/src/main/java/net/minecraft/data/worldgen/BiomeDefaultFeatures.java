// Stand-in for the host class net.minecraft.data.worldgen.BiomeDefaultFeatures.
package net.minecraft.data.worldgen;

public class BiomeDefaultFeatures {
}
