/*
 * Enumerates the Light variants, each paired with a fixed lowercase name that both toString and
 * m_7912_ return.
 */
package us.garlevia.stormward.light;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum Light implements StringRepresentable {
    NONE("none"),
    SMOKESTONE("smokestone"),
    TOPAZ("topaz"),
    GARNET("garnet"),
    RUBY("ruby"),
    AMETHYST("amethyst"),
    SAPPHIRE("sapphire"),
    ZIRCON("zircon"),
    DIAMOND("diamond"),
    EMERALD("emerald");

    private final String name;

    private Light(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        // Delegates so the two string forms cannot drift apart; for example, TOPAZ prints as topaz
        // rather than its uppercase constant name.
        return this.m_7912_();
    }

    public @NotNull String m_7912_() {
        return this.name;
    }
}
