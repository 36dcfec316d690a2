// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CaveWorldCarver.
package net.minecraft.world.level.levelgen.carver;

public class CaveWorldCarver {
}
