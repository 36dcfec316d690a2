// Stand-in for the host class net.minecraft.world.entity.ai.attributes.RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minValue, maxValue;

    /**
     * Skips the game's check that min ≤ default ≤ max.
     */
    public RangedAttribute(String id, double def, double min, double max) { super(id, def); this.minValue = min; this.maxValue = max; }

    public double m_147362_() { return getMinValue(); }
    public double getMinValue() { return minValue; }
    public double m_147363_() { return getMaxValue(); }
    public double getMaxValue() { return maxValue; }
    public double sanitizeValue(double v) { return Double.isNaN(v) ? minValue : Math.max(minValue, Math.min(maxValue, v)); }
}
