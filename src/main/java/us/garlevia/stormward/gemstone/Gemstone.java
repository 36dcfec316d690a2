/*
 * Enumerates the gemstone kinds with their lowercase serialized names, using ordinal zero, NONE,
 * as the empty kind. A cached copy of the constants backs random picks and lookups by ordinal.
 */
package us.garlevia.stormward.gemstone;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum Gemstone implements StringRepresentable {
    NONE("none"),
    SMOKESTONE("smokestone"),
    TOPAZ("topaz"),
    GARNET("garnet"),
    RUBY("ruby"),
    AMETHYST("amethyst"),
    SAPPHIRE("sapphire"),
    ZIRCON("zircon"),
    DIAMOND("diamond"),
    EMERALD("emerald"),
    ;

    private static final Gemstone[] values;

    private final String name;

    Gemstone(String pName) {
        name = pName;
    }

    @Override
    public String toString() {
        return m_7912_();
    }

    @Override
    @NotNull
    public String m_7912_() {
        return name;
    }

    // Picks any gemstone except NONE
    public static Gemstone random(RandomSource pRandom) {
        // With ten constants the bound is 9, giving 0 to 8, which shifts to ordinals 1 to 9.
        return values[1 + pRandom.m_188503_(values.length - 1)];
    }

    /**
     * The gemstone with this ordinal, or null outside the range (the network sends -1 for none).
     */
    public static Gemstone valueOf(int pId) {
        return pId >= 0 && pId < values.length ? values[pId] : null;
    }

    static {
        // Filled here because the constants are created before this static block runs; values()
        // returns a fresh array on each call, so caching it avoids repeated copies.
        values = values();
    }
}
