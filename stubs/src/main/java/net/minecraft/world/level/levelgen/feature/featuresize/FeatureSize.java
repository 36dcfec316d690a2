// Stand-in for the host class net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public abstract class FeatureSize {
    protected final OptionalInt f_68282_;
    public FeatureSize(OptionalInt minClippedHeight) { this.f_68282_ = minClippedHeight; }
    public abstract int m_6133_(int height, int y);
    public OptionalInt m_68295_() { return f_68282_; }
}
