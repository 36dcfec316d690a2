// Stand-in for the host class net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource() { this(new Random()); }
    public RandomSource(long seed) { this(new Random(seed)); }
    protected RandomSource(Random r) { this.random = r; }

    public static RandomSource create() { return new RandomSource(); }
    public static RandomSource m_216327_() { return create(); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
    public static RandomSource m_216335_(long seed) { return create(seed); }
    public RandomSource fork() { return new RandomSource(random.nextLong()); }
    public RandomSource m_213769_() { return fork(); }

    public void setSeed(long seed) { random.setSeed(seed); }
    public void m_188584_(long seed) { setSeed(seed); }
    public int nextInt() { return random.nextInt(); }
    public int m_188502_() { return nextInt(); }
    public int nextInt(int bound) { return random.nextInt(bound); }
    public int m_188503_(int bound) { return nextInt(bound); }
    /**
     * When min is not below max, this stub returns min, whereas the game's RandomSource throws
     * IllegalArgumentException.
     */
    public int nextInt(int min, int max) { return min >= max ? min : min + nextInt(max - min); }
    public int m_216339_(int min, int max) { return nextInt(min, max); }
    public int nextIntBetweenInclusive(int min, int max) { return nextInt(max - min + 1) + min; }
    public int m_216332_(int min, int max) { return nextIntBetweenInclusive(min, max); }
    public long nextLong() { return random.nextLong(); }
    public long m_188505_() { return nextLong(); }
    public boolean nextBoolean() { return random.nextBoolean(); }
    public boolean m_188499_() { return nextBoolean(); }
    public float nextFloat() { return random.nextFloat(); }
    public float m_188501_() { return nextFloat(); }
    public double nextDouble() { return random.nextDouble(); }
    public double m_188500_() { return nextDouble(); }
    public double nextGaussian() { return random.nextGaussian(); }
    public double m_188583_() { return nextGaussian(); }
    public double triangle(double center, double spread) { return center + spread * (nextDouble() - nextDouble()); }
    public double m_216328_(double center, double spread) { return triangle(center, spread); }
    public void consumeCount(int n) { for (int i = 0; i < n; i++) nextInt(); }
    public void m_190110_(int n) { consumeCount(n); }
}
