// Stand-in for the host class net.minecraft.world.level.biome.AmbientMoodSettings.
package net.minecraft.world.level.biome;

public class AmbientMoodSettings {
}
