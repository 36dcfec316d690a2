// Stand-in for the host class net.minecraft.util.valueproviders.UniformInt.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int minInclusive, maxInclusive;

    private UniformInt(int min, int max) { this.minInclusive = min; this.maxInclusive = max; }

    public static UniformInt of(int min, int max) {
        if (max < min) throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + min + ", max_inclusive: " + max);
        return new UniformInt(min, max);
    }
    public static UniformInt m_146622_(int min, int max) { return of(min, max); }
    @Override public int sample(RandomSource random) { return random.nextIntBetweenInclusive(minInclusive, maxInclusive); }
    @Override public int getMinValue() { return minInclusive; }
    @Override public int getMaxValue() { return maxInclusive; }
    @Override public String toString() { return "[" + minInclusive + "-" + maxInclusive + "]"; }
}
