// Stand-in for the host class net.minecraft.data.worldgen.features.FeatureUtils.
package net.minecraft.data.worldgen.features;

public class FeatureUtils {
}
