// Stand-in for the host class net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

public class FoliagePlacerType<T> {
}
