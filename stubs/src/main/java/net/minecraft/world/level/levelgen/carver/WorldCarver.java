// Stand-in for the host class net.minecraft.world.level.levelgen.carver.WorldCarver.
package net.minecraft.world.level.levelgen.carver;

public class WorldCarver<T> {
}
