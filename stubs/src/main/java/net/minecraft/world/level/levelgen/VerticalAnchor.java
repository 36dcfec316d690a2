// Stand-in for the host class net.minecraft.world.level.levelgen.VerticalAnchor.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    VerticalAnchor f_158914_ = m_158935_(0);
    VerticalAnchor f_158915_ = m_158930_(0); // the bottom: the mod's bedrock floor and carver lava level

    static VerticalAnchor m_158922_(int y) { return new Absolute(y); }
    static VerticalAnchor m_158930_(int offset) { return new AboveBottom(offset); }
    static VerticalAnchor m_158935_(int offset) { return new BelowTop(offset); }
    static VerticalAnchor m_158921_() { return f_158914_; }
    static VerticalAnchor m_158929_() { return f_158915_; }
    /**
     * This stub resolves from an explicit min and max Y, where the game's method takes a
     * generation context instead.
     */
    int resolveY(int minY, int maxY);

    record Absolute(int y) implements VerticalAnchor { public int resolveY(int minY, int maxY) { return y; } }
    record AboveBottom(int offset) implements VerticalAnchor { public int resolveY(int minY, int maxY) { return minY + offset; } }
    record BelowTop(int offset) implements VerticalAnchor { public int resolveY(int minY, int maxY) { return maxY - 1 - offset; } }
}
