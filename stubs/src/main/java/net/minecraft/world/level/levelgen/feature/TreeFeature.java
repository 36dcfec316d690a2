// Stand-in for the host class net.minecraft.world.level.levelgen.feature.TreeFeature.
package net.minecraft.world.level.levelgen.feature;

public class TreeFeature {
}
