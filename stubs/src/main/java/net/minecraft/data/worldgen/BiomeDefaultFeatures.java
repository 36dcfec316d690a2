// Stand-in for the host class net.minecraft.data.worldgen.BiomeDefaultFeatures.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

/**
 * Every method in this stub has an empty body and leaves the builder unchanged, whereas the public
 * methods add features or spawns.
 */
public class BiomeDefaultFeatures {
    public static void m_194720_(BiomeGenerationSettings.Builder b) { }
    public static void m_176857_(BiomeGenerationSettings.Builder b) { }
    public static void m_126806_(BiomeGenerationSettings.Builder b) { }
    public static void m_126810_(BiomeGenerationSettings.Builder b) { }
    public static void m_126765_(BiomeGenerationSettings.Builder b) { }
    public static void m_126771_(BiomeGenerationSettings.Builder b) { }
    public static void m_126814_(BiomeGenerationSettings.Builder b) { }
    public static void m_126826_(BiomeGenerationSettings.Builder b) { }
    public static void m_126822_(BiomeGenerationSettings.Builder b) { }
    public static void m_126716_(BiomeGenerationSettings.Builder b) { }
    public static void m_126761_(BiomeGenerationSettings.Builder b) { }
    public static void m_176859_(MobSpawnSettings.Builder b) { }
}
