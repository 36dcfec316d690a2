// Stand-in for the host class net.minecraft.world.flag.FeatureFlag.
package net.minecraft.world.flag;

public class FeatureFlag {
    final long mask;

    FeatureFlag(int bit) { this.mask = 1L << bit; }
}
