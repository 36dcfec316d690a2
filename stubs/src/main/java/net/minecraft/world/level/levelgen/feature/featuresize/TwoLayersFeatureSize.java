// Stand-in for the host class net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public class TwoLayersFeatureSize extends FeatureSize {
    private final int limit, lowerSize, upperSize;
    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) { this(limit, lowerSize, upperSize, OptionalInt.empty()); }
    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize, OptionalInt minClippedHeight) {
        super(minClippedHeight); this.limit = limit; this.lowerSize = lowerSize; this.upperSize = upperSize;
    }
    public int m_6133_(int height, int y) { return y < limit ? lowerSize : upperSize; }
}
