// Stand-in for the host class net.minecraft.util.valueproviders.UniformFloat.
package net.minecraft.util.valueproviders;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class UniformFloat extends FloatProvider {
    private final float minInclusive, maxExclusive;

    private UniformFloat(float min, float max) { this.minInclusive = min; this.maxExclusive = max; }

    public static UniformFloat of(float min, float max) {
        if (max <= min) throw new IllegalArgumentException("Max must exceed min");
        return new UniformFloat(min, max);
    }
    public static UniformFloat m_146605_(float min, float max) { return of(min, max); }
    @Override public float sample(RandomSource random) { return Mth.randomBetween(random, minInclusive, maxExclusive); }
    @Override public float getMinValue() { return minInclusive; }
    @Override public float getMaxValue() { return maxExclusive; }
    @Override public String toString() { return "[" + minInclusive + "-" + maxExclusive + "]"; }
}
