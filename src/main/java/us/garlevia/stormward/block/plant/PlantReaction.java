/*
 * Lists the six reaction stages of a Rosharan plant, each with the lowercase string returned by
 * m_7912_.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.util.StringRepresentable;

public enum PlantReaction implements StringRepresentable {
    EXTENDING_0("extending_0"),
    EXTENDING_1("extending_1"),
    EXTENDED("extended"),
    RETRACTING_0("retracting_0"),
    RETRACTING_1("retracting_1"),
    RETRACTED("retracted");

    private final String name;
    /**
     * Cached once, so next() does not copy the array that values() returns on each call.
     */
    private static final PlantReaction[] values = values();

    PlantReaction(String name) { this.name = name; }

    @Override
    public String m_7912_() { return this.name; }

    // Cycles through the reaction stages, wrapping back to the first one.
    public PlantReaction next() {
        // RETRACTED has ordinal 5, and (5 + 1) % 6 wraps to EXTENDING_0. EXTENDED (ordinal 2)
        // steps to RETRACTING_0.
        return values[(this.ordinal() + 1) % values.length];
    }

    /**
     * Only the two resting stages return false; the four numbered stages all return true.
     */
    public boolean isMoving() { return this != EXTENDED && this != RETRACTED; }
}
