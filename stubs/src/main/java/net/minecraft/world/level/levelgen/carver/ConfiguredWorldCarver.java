// Stand-in for the host class net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<T> {
}
