// Stand-in for the host class net.minecraft.world.entity.ai.attributes.AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    /**
     * Derives the id from the name here, so two modifiers with one name are equal and clash; the
     * game's constructor gives each a random id.
     */
    public AttributeModifier(String name, double amount, Operation op) { this(UUID.nameUUIDFromBytes(name.getBytes()), name, amount, op); }
    public AttributeModifier(UUID id, String name, double amount, Operation op) { this.id = id; this.name = name; this.amount = amount; this.operation = op; }

    public UUID m_22209_() { return getId(); }
    public UUID getId() { return id; }
    public String m_22214_() { return getName(); }
    public String getName() { return name; }
    public Operation m_22217_() { return getOperation(); }
    public Operation getOperation() { return operation; }
    public double m_22218_() { return getAmount(); }
    public double getAmount() { return amount; }
    public boolean equals(Object o) { return this == o || o instanceof AttributeModifier m && id.equals(m.id); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}"; }

    public enum Operation {
        ADDITION(0), MULTIPLY_BASE(1), MULTIPLY_TOTAL(2);
        private final int value;
        Operation(int v) { value = v; }
        public int m_22235_() { return toValue(); }
        public int toValue() { return value; }
        public static Operation m_22236_(int v) { return fromValue(v); }
        /**
         * An out-of-range value throws ArrayIndexOutOfBoundsException here; the game's method
         * throws IllegalArgumentException.
         */
        public static Operation fromValue(int v) { return values()[v]; }
    }
}
