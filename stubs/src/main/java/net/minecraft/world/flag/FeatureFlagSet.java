// Stand-in for the host class net.minecraft.world.flag.FeatureFlagSet.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
