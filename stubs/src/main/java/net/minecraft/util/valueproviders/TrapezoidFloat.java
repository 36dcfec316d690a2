// Stand-in for the host class net.minecraft.util.valueproviders.TrapezoidFloat.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class TrapezoidFloat extends FloatProvider {
    private final float min, max, plateau;

    private TrapezoidFloat(float min, float max, float plateau) { this.min = min; this.max = max; this.plateau = plateau; }

    public static TrapezoidFloat of(float min, float max, float plateau) {
        if (max < min) throw new IllegalArgumentException("Max must be larger than min");
        if (plateau > max - min) throw new IllegalArgumentException("Plateau can at most be the full span");
        return new TrapezoidFloat(min, max, plateau);
    }
    public static TrapezoidFloat m_146571_(float min, float max, float plateau) { return of(min, max, plateau); }
    public float getPlateau() { return plateau; }
    @Override public float sample(RandomSource random) {
        float span = max - min, half = (span - plateau) / 2.0F, rest = span - half;
        return min + random.nextFloat() * rest + random.nextFloat() * half;
    }
    @Override public float getMinValue() { return min; }
    @Override public float getMaxValue() { return max; }
    @Override public String toString() { return "trapezoid(" + plateau + ") in [" + min + "-" + max + "]"; }
}
