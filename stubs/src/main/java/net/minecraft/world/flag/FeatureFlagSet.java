// Stand-in for the host class net.minecraft.world.flag.FeatureFlagSet.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet(0L);
    /**
     * Holds no universe here, so sets from different registries mix freely; the game's join throws
     * and its checks compare universes.
     */
    private final long mask;

    FeatureFlagSet(long mask) { this.mask = mask; }

    public static FeatureFlagSet of() { return EMPTY; }
    public static FeatureFlagSet m_246902_() { return of(); }
    public static FeatureFlagSet of(FeatureFlag... flags) { long m = 0L; for (FeatureFlag f : flags) m |= f.mask; return new FeatureFlagSet(m); }
    public boolean isEmpty() { return mask == 0L; }
    public boolean contains(FeatureFlag f) { return (mask & f.mask) != 0L; }
    public boolean isSubsetOf(FeatureFlagSet other) { return (mask & ~other.mask) == 0L; }
    public boolean m_247715_(FeatureFlagSet other) { return isSubsetOf(other); }
    public FeatureFlagSet join(FeatureFlagSet other) { return new FeatureFlagSet(mask | other.mask); }
    public FeatureFlagSet m_247725_(FeatureFlagSet other) { return join(other); }
    @Override public boolean equals(Object o) { return o instanceof FeatureFlagSet s && s.mask == mask; }
    @Override public int hashCode() { return Long.hashCode(mask); }
}
