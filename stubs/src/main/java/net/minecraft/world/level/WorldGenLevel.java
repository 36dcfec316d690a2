// Stand-in for the host class net.minecraft.world.level.WorldGenLevel.
package net.minecraft.world.level;

public class WorldGenLevel {
}
