/*
 * A six-step cycle of plant reaction states. next() walks the constants in declaration order and
 * wraps around. isMoving() is true for the four transitional steps.
 */
package us.garlevia.stormward.block.worldgen.plant;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum PlantReaction implements StringRepresentable {
    EXTENDING_0("extending_0"),
    EXTENDING_1("extending_1"),
    EXTENDED("extended"),
    RETRACTING_0("retracting_0"),
    RETRACTING_1("retracting_1"),
    RETRACTED("retracted");

    private final String name;

    private static final PlantReaction[] values = values();


    PlantReaction(String pName) {
        this.name = pName;
    }

    @Override
    public @NotNull String m_7912_() {
        return this.name;
    }

    public PlantReaction next() {
        // RETRACTED has ordinal 5, so (5+1)%6 = 0 gives EXTENDING_0. Reordering the constants
        // changes the cycle.
        return values[(this.ordinal() + 1) % values.length];
    }

    public boolean isMoving() {
        return this != EXTENDED && this != RETRACTED;
    }
}
