// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseRouterData.
package net.minecraft.world.level.levelgen;

public class NoiseRouterData {
}
