// Stand-in for the host class net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class TrunkPlacerType<T> {
}
