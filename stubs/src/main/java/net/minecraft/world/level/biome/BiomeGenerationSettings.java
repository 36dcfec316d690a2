// Stand-in for the host class net.minecraft.world.level.biome.BiomeGenerationSettings.
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
    public static class Builder {
    }
}
