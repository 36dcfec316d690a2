// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

public class CaveCarverConfiguration {
}
