// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseRouter.
package net.minecraft.world.level.levelgen;

public class NoiseRouter {
}
