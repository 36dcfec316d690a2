// Stand-in for the host class net.minecraft.world.level.levelgen.feature.Feature.
package net.minecraft.world.level.levelgen.feature;

public class Feature<T> {
}
