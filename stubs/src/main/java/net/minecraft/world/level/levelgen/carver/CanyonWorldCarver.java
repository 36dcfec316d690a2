// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CanyonWorldCarver.
package net.minecraft.world.level.levelgen.carver;

public class CanyonWorldCarver {
}
