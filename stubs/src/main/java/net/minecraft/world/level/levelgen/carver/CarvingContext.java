// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CarvingContext.
package net.minecraft.world.level.levelgen.carver;

public class CarvingContext {
}
